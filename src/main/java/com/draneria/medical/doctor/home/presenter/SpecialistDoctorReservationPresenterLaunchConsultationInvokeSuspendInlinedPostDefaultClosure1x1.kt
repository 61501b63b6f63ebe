/*
 * Runs a POST through the Net library on the caller's scope and converts the reply to a Boolean or
 * null. The steps run in a fixed order: cancel check, request setup, the optional caller block,
 * the global interceptor, the expected type, build, a blocking execute, then conversion.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Post request whose response is converted to a nullable Boolean.
 */
class SpecialistDoctorReservationPresenterLaunchConsultationInvokeSuspendInlinedPostDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> Boolean? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        // Throws if the scope is already cancelled, so no request is built or sent.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // Null when the scope's context holds no exception handler.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // Runs after the block, so the interceptor sees the fields the block set.
        NetConfig.requestInterceptor?.interceptor(request)
        // Must come before buildRequest so that the built request carries the nullable Boolean
        // type.
        request.okHttpRequest.setKType(typeOf<Boolean?>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        return try {
            response.request.converter().onConvert<Boolean>(typeOf<Boolean?>().javaType, response)
        } catch (e: NetException) {
            // Network errors pass through unchanged instead of being wrapped below.
            throw e
        } catch (e: Throwable) {
            // any non-network failure while converting is reported as a conversion error
            throw ConvertException(response, cause = e)
        }
    }
}
