/*
 * Runs the inquiry-order POST as a coroutine body and returns the result as a
 * PatientDiagnosisEntity. The steps run in a fixed order: check for cancellation, build the
 * request and apply the optional block, let the global interceptor adjust it, record the target
 * type, execute synchronously, then convert. Because the interceptor runs after the block, it sees
 * the caller's settings and may change them.
 */
package com.draneria.medical.doctor.patient.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.doctor.patient_export.entity.PatientDiagnosisEntity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

    class PatientDetailPresenterGetInquiryOrderInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> PatientDiagnosisEntity {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): PatientDiagnosisEntity {
        scope.coroutineContext.ensureActive()

        val request = BodyRequest().apply {
            this.path = this@PatientDetailPresenterGetInquiryOrderInvokeSuspendInlinedPostDefaultClosure1x1.path
            this.method = Method.POST
            // The group comes from the scope's CoroutineExceptionHandler and is null when the
            // context has none.
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            this.tag(this@PatientDetailPresenterGetInquiryOrderInvokeSuspendInlinedPostDefaultClosure1x1.tag)
            if (this@PatientDetailPresenterGetInquiryOrderInvokeSuspendInlinedPostDefaultClosure1x1.block != null) {
                this@PatientDetailPresenterGetInquiryOrderInvokeSuspendInlinedPostDefaultClosure1x1.block.invoke(this)
            }
        }
        // This step is skipped when no interceptor is configured.
        NetConfig.requestInterceptor?.interceptor(request)

        val type = typeOf<PatientDiagnosisEntity>()
        // The type is recorded before buildRequest, so the built request, reachable later as
        // response.request, carries it.
        request.okHttpRequest.setKType(type)
        val call = request.okHttpClient.newCall(request.buildRequest())
        val response = call.execute()

        try {
            // The cast fails if the converter returns some other type, and that ClassCastException
            // is wrapped as a ConvertException below.
            val convert = response.request.converter().onConvert<Any>(type.javaType, response) as PatientDiagnosisEntity
            return convert
        } catch (throwable: Throwable) {
            if (throwable is NetException) {
                throw throwable
            } else {
                throw ConvertException(response, null, throwable)
            }
        }
    }


}
