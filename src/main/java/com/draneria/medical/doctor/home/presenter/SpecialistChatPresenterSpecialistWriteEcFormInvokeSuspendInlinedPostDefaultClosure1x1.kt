/*
 * Sends one blocking POST for the path and returns the reply converted to a String, as a suspend
 * function of a coroutine scope. The caller's block fills in the BodyRequest before the global
 * interceptor runs and before the request is built. Anything meant for the body therefore has to
 * be set inside that block.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Builds and runs a POST request inside the given scope and converts the response to a String.
 */
class SpecialistChatPresenterSpecialistWriteEcFormInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> String {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): String {
        scope.coroutineContext.ensureActive()
        val okHttpRequest = BodyRequest()
        okHttpRequest.setPath(path)
        okHttpRequest.method = Method.POST
        // The lookup yields null when the scope's context has no CoroutineExceptionHandler, and
        // that null is passed as the group.
        okHttpRequest.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        block?.invoke(okHttpRequest)
        NetConfig.requestInterceptor?.interceptor(okHttpRequest)
        okHttpRequest.okHttpRequest.setKType(typeOf<String>())
        val request = okHttpRequest.buildRequest()
        // execute() blocks the calling thread until the reply arrives instead of suspending, so
        // the dispatcher thread is held for the whole call.
        val response = okHttpRequest.okHttpClient.newCall(request).execute()
        return try {
            val converter = response.request.converter()
            converter.onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, null, e)
        }
    }
}
