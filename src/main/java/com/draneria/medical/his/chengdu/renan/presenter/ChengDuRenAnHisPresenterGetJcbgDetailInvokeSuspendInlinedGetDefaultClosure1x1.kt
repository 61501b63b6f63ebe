/*
 * Performs one blocking GET inside a coroutine and returns its body converted to a list of
 * ChengDuRenAnJcbgDetailEntity. It builds a UrlRequest from path, tag and an optional block, then
 * lets the global request interceptor adjust it. The expected type is stamped on the OkHttp
 * request, the call is executed synchronously, and the response goes to the request's converter. A
 * NetException from conversion passes through unchanged, and any other throwable is wrapped in a
 * ConvertException holding the response.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgDetailEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChengDuRenAnHisPresenterGetJcbgDetailInvokeSuspendInlinedGetDefaultClosure1x1(
	private val path: String,
	private val tag: Any?,
	private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<ChengDuRenAnJcbgDetailEntity> {
	@OptIn(ExperimentalStdlibApi::class)
	override suspend fun invoke(scope: CoroutineScope): List<ChengDuRenAnJcbgDetailEntity> {
		// Throws at once if the scope is already cancelled, so no request is built.
		scope.coroutineContext.ensureActive()
		val request = UrlRequest()
		request.setPath(path)
		request.method = Method.GET
		request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
		request.tag(tag)
		block?.invoke(request)
		NetConfig.requestInterceptor?.interceptor(request)
		request.okHttpRequest.setKType(typeOf<List<ChengDuRenAnJcbgDetailEntity>>())
		val builtRequest = request.buildRequest()
		val response = request.okHttpClient.newCall(builtRequest).execute()
		try {
			return response.request.converter()
					.onConvert<List<ChengDuRenAnJcbgDetailEntity>>(typeOf<List<ChengDuRenAnJcbgDetailEntity>>().javaType, response)
					as List<ChengDuRenAnJcbgDetailEntity>
		} catch (e: NetException) {
			throw e
		} catch (e: Throwable) {
			throw ConvertException(response, cause = e)
		}
	}
}
