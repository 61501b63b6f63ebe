/*
 * Sends a GET request for a path and turns the response body into a list of NetDictionaryEntity.
 * The object is built with a path, a tag and an optional configuration block. It is then invoked
 * as a suspend function with a CoroutineScope. The call is made on the current thread through the
 * request's own OkHttp client, and the body goes through the request's converter.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.base.entity.NetDictionaryEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Runs a synchronous GET request and converts the body to a dictionary list. */
class AddVisitLibraryPresenterGetFollowUpTypeInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<NetDictionaryEntity> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): List<NetDictionaryEntity> {
        // Throws if the scope is already cancelled, so no request is built or sent after
        // cancellation.
        scope.coroutineContext.ensureActive()
        val request = UrlRequest().apply {
            setPath(path)
            method = Method.GET
            // The group is the scope's CoroutineExceptionHandler element, which is null when the
            // context has none.
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            // The caller's block runs last, so it can override the path, method, group or tag set
            // above.
            block?.invoke(this)
        }
        // The global interceptor sees the fully configured request before the OkHttp call is
        // built.
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the expected result type on the OkHttp request so the converter can read it.
        request.okHttpRequest.setKType(typeOf<List<NetDictionaryEntity>>())
        // execute() blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<List<NetDictionaryEntity>>(typeOf<List<NetDictionaryEntity>>().javaType, response)
                    as List<NetDictionaryEntity>
        } catch (e: NetException) {
            // NetException subtypes are rethrown as they are, not wrapped.
            throw e
        } catch (e: Throwable) {
            // Any other failure during conversion becomes a ConvertException that carries the
            // response.
            throw ConvertException(response, cause = e)
        }
    }
}
