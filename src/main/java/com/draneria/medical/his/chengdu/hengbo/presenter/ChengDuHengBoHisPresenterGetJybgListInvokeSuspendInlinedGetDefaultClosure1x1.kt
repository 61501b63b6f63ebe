/*
 * Builds a GET request from the path, tag and optional block, then runs it synchronously, blocking
 * the thread the coroutine is on. The response goes to the converter attached to the request. The
 * block runs before the global request interceptor, so the interceptor sees what the block set and
 * may override it. Failures thrown by execute propagate unwrapped.
 */
package com.draneria.medical.his.chengdu.hengbo.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJybgListEntity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Runs a blocking GET request and converts the response body to a list of entities. */
class ChengDuHengBoHisPresenterGetJybgListInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<ChengDuHengBoJybgListEntity> {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<ChengDuHengBoJybgListEntity> {
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // The scope's CoroutineExceptionHandler becomes the request group; if the context has
        // none, the group is null.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the full generic type on the request so the converter can recover the element
        // type.
        request.okHttpRequest.setKType(typeOf<List<ChengDuHengBoJybgListEntity>>())
        val responseBuilder = request.buildRequest()
        val response = request.okHttpClient.newCall(responseBuilder).execute()
        try {
            val result = response.request.converter()
                .onConvert<Any>(typeOf<List<ChengDuHengBoJybgListEntity>>().javaType, response)
            return result as List<ChengDuHengBoJybgListEntity>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
