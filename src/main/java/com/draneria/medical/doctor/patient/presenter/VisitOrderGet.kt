/*
 * Runs the visit-order GET as a coroutine body and returns a BaseNetListEntity of DocOrderListVo.
 * It follows the same order as the POST builders beside it but uses a UrlRequest. The block
 * therefore adds URL parts, such as the page, patientId and limit parameters set by the
 * visit-order query builder. The interceptor, type recording, synchronous execution and converter
 * steps match the POST builders. The result keeps its generic argument through the conversion.
 */
package com.draneria.medical.doctor.patient.presenter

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

    class PatientDetailPresenterGetVisitOrderInvokeSuspendInlinedGetDefaultClosure1x1(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseNetListEntity<DocOrderListVo> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): BaseNetListEntity<DocOrderListVo> {
        scope.coroutineContext.ensureActive()

        val request = UrlRequest().apply {
            this.path = this@PatientDetailPresenterGetVisitOrderInvokeSuspendInlinedGetDefaultClosure1x1.path
            this.method = Method.GET
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            this.tag(this@PatientDetailPresenterGetVisitOrderInvokeSuspendInlinedGetDefaultClosure1x1.tag)
            if (this@PatientDetailPresenterGetVisitOrderInvokeSuspendInlinedGetDefaultClosure1x1.block != null) {
                this@PatientDetailPresenterGetVisitOrderInvokeSuspendInlinedGetDefaultClosure1x1.block.invoke(this)
            }
        }
        NetConfig.requestInterceptor?.interceptor(request)

        // typeOf keeps the type argument, so the javaType used below is a ParameterizedType of
        // BaseNetListEntity with DocOrderListVo, which lets the converter build typed items.
        val type = typeOf<BaseNetListEntity<DocOrderListVo>>()
        request.okHttpRequest.setKType(type)
        val call = request.okHttpClient.newCall(request.buildRequest())
        val response = call.execute()

        try {
            // The cast is unchecked: at runtime only BaseNetListEntity is checked, not its element
            // type, which is why the Suppress annotation is there.
            val convert = response.request.converter().onConvert<Any>(type.javaType, response) as BaseNetListEntity<DocOrderListVo>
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
