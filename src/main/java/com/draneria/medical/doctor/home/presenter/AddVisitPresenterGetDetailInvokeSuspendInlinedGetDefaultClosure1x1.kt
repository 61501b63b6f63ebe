/*
 * Builds a GET request for the given path and tag, lets the caller's block and then the global
 * request interceptor adjust it, runs it synchronously on the OkHttp client and converts the body
 * into a DocConsultationInfoVo. Because the interceptor runs after the block, it sees any query
 * parameters the block set.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Runs a GET request and converts the response body to [DocConsultationInfoVo].
 */
class AddVisitPresenterGetDetailInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?,
) : suspend (CoroutineScope) -> DocConsultationInfoVo {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): DocConsultationInfoVo {
        // Stops with a cancellation exception before any request is built if the scope is no
        // longer active.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<DocConsultationInfoVo>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<DocConsultationInfoVo>(typeOf<DocConsultationInfoVo>().javaType, response) as DocConsultationInfoVo
        } catch (e: NetException) {
            // Net errors pass through unchanged, while any other failure during conversion is
            // wrapped in ConvertException with the response attached.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
