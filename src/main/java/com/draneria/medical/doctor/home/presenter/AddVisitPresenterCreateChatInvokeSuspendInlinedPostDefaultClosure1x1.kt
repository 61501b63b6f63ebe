/*
 * Sends a POST from inside a coroutine and decodes the reply into a VisitChatEntity. A body
 * request gets the path, the scope's exception handler as its group and the tag. The caller's
 * block and then the global request interceptor adjust it before the OkHttp call runs
 * synchronously. The converter found on the response's request then turns the body into the
 * entity.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Runs a POST request on the given path and converts the response body to a non-null [VisitChatEntity].
 */
class AddVisitPresenterCreateChatInvokeSuspendInlinedPostDefaultClosure1x1(
    private val url: String,
    private val tag: Any?,
    private val initRequest: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> VisitChatEntity {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): VisitChatEntity {
        // Throws at once if the scope is already cancelled, so no request is built or sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.path = url
        request.method = Method.POST
        request.group = scope.coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)
        // Runs before the global interceptor, so the interceptor sees the body and settings the
        // caller added.
        initRequest?.invoke(request)
        val baseRequest: BaseRequest = request
        val netConfig = NetConfig
        netConfig.requestInterceptor?.interceptor(baseRequest)
        val okHttpRequest = baseRequest.okHttpRequest
        val setKType = typeOf<VisitChatEntity>()
        okHttpRequest.setKType(setKType)
        val request2 = baseRequest.buildRequest()
        // Blocks the current thread until the response arrives.
        val response = baseRequest.okHttpClient.newCall(request2).execute()
        try {
            val request: Request = response.request

            val converter = request.converter()
            val kType = typeOf<VisitChatEntity>().javaType
            return converter.onConvert<Any>(kType, response) as VisitChatEntity
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
