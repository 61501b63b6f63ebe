/*
 * Performs one blocking POST inside a coroutine and returns the result as a VisitChatEntity. The
 * request is built from the path, the tag and an optional configuration block, such as the
 * create-chat body builder. It then goes through the global request interceptor before the call
 * runs. The raw response goes to the converter attached to the request, and the expected Kotlin
 * type is recorded on the request so the converter can read it.
 */
package com.draneria.medical.doctor.patient.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PatientDetailPresenterCreateChatInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> VisitChatEntity {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): VisitChatEntity {
        // Throws the scope's CancellationException before any network work if the scope is already
        // cancelled.
        scope.coroutineContext.ensureActive()

        val request = BodyRequest().apply {
            this.path = this@PatientDetailPresenterCreateChatInvokeSuspendInlinedPostDefaultClosure1x1.path
            this.method = Method.POST
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            this.tag(this@PatientDetailPresenterCreateChatInvokeSuspendInlinedPostDefaultClosure1x1.tag)
            if (this@PatientDetailPresenterCreateChatInvokeSuspendInlinedPostDefaultClosure1x1.block != null) {
                // Runs after the defaults are set, so the caller's block can add a body or query
                // and can also override the path or method.
                this@PatientDetailPresenterCreateChatInvokeSuspendInlinedPostDefaultClosure1x1.block.invoke(this)
            }
        }
        NetConfig.requestInterceptor?.interceptor(request)

        val type = typeOf<VisitChatEntity>()
        request.okHttpRequest.setKType(type)
        val call = request.okHttpClient.newCall(request.buildRequest())
        // execute blocks the calling thread until the server responds.
        val response = call.execute()

        try {
            val convert = response.request.converter().onConvert<Any>(type.javaType, response) as VisitChatEntity
            return convert
        } catch (throwable: Throwable) {
            // NetException subtypes pass through unchanged; any other failure, such as a failed
            // cast, is wrapped in a ConvertException with the response attached.
            if (throwable is NetException) {
                throw throwable
            } else {
                throw ConvertException(response, null, throwable)
            }
        }
    }


}
