/*
 * Sends one blocking POST from a coroutine and converts the response into a list of
 * ChengDuRenAnJcbgListEntity. A BodyRequest is filled with path, method, group and tag. The
 * optional block, which can set the body, then runs, followed by the global interceptor. The
 * expected type is attached to the OkHttp request before the request is built and executed.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgListEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChengDuRenAnHisPresenterGetJcbgListInvokeSuspendInlinedPostDefaultClosure2x1(
	private val path: String,
	private val tag: Any?,
	private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<ChengDuRenAnJcbgListEntity> {
	@OptIn(ExperimentalStdlibApi::class)
	override suspend fun invoke(scope: CoroutineScope): List<ChengDuRenAnJcbgListEntity> {
		// A cancelled scope stops here with an exception before any request exists.
		scope.coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath(path)
		request.method = Method.POST
		request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
		request.tag(tag)
		block?.invoke(request)
		NetConfig.requestInterceptor?.interceptor(request)
		request.okHttpRequest.setKType(typeOf<List<ChengDuRenAnJcbgListEntity>>())
		val builtRequest = request.buildRequest()
		val response = request.okHttpClient.newCall(builtRequest).execute()
		try {
			return response.request.converter()
					.onConvert<List<ChengDuRenAnJcbgListEntity>>(typeOf<List<ChengDuRenAnJcbgListEntity>>().javaType, response)
					as List<ChengDuRenAnJcbgListEntity>
		} catch (e: NetException) {
			// Rethrown as is, so network errors keep their type instead of being wrapped as
			// conversion failures.
			throw e
		} catch (e: Throwable) {
			throw ConvertException(response, cause = e)
		}
	}
}
