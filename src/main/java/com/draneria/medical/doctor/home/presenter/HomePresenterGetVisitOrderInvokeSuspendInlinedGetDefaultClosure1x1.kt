/*
 * Builds a GET request from a path, tag and optional configuration block, runs it inside the
 * calling coroutine, and converts the body into a BaseNetListEntity of DocOrderListVo.
 * Cancellation is checked first. Path, method, the context's exception handler as group, and tag
 * are set before the caller's block and the global request interceptor run, so both can override
 * them. The target type is attached to the OkHttp request before it is built. Conversion failures
 * other than NetException are wrapped in ConvertException with the response.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Runs the visit order GET request synchronously and converts the response body.
 */
class HomePresenterGetVisitOrderInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseNetListEntity<DocOrderListVo> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseNetListEntity<DocOrderListVo> {
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseNetListEntity<DocOrderListVo>>())
        val okHttpRequest = request.buildRequest()
        // OkHttp's execute() blocks the current thread until the response arrives, so this call
        // does not suspend while waiting.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter().onConvert<BaseNetListEntity<DocOrderListVo>>(
                typeOf<BaseNetListEntity<DocOrderListVo>>().javaType,
                response
            ) as BaseNetListEntity<DocOrderListVo>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
