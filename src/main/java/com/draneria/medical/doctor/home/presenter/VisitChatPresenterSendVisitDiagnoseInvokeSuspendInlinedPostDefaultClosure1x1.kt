/*
 * Builds a POST request inside a coroutine, runs it, and turns the reply into a BaseNetEntity of
 * String. The request is set up in a fixed order (path, method, group, tag, caller block, then
 * global interceptor), so the interceptor sees the caller's changes.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.base.entity.BaseNetEntity

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Runs a POST request on [path] and converts the response into a [BaseNetEntity] of [String].
 */
class VisitChatPresenterSendVisitDiagnoseInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseNetEntity<String> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseNetEntity<String> {
        // Throws at once if the scope was already cancelled, so no request is built or sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // The group is the scope's CoroutineExceptionHandler, or null when the scope has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseNetEntity<String>>())
        // OkHttp's execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter.onConvert<BaseNetEntity<String>>(
                typeOf<BaseNetEntity<String>>().javaType,
                response
            ) as BaseNetEntity<String>
        } catch (e: NetException) {
            // NetException is rethrown unchanged; any other throwable from conversion is wrapped
            // with the response attached.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
