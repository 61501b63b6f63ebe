/*
 * Runs a single blocking GET in a coroutine and returns its body converted to a list of
 * ChengDuRenAnSzxxListEntity. Path, method, group and tag are set first, and then the optional
 * block and the global interceptor run, so either can change them. The expected type goes on the
 * OkHttp request before buildRequest. Conversion errors other than NetException become a
 * ConvertException.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxListEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChengDuRenAnHisPresenterGetJcbgListInvokeSuspendInlinedGetDefaultClosure2x1(
	private val path: String,
	private val tag: Any?,
	private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> List<ChengDuRenAnSzxxListEntity> {
	@OptIn(ExperimentalStdlibApi::class)
	override suspend fun invoke(scope: CoroutineScope): List<ChengDuRenAnSzxxListEntity> {
		scope.coroutineContext.ensureActive()
		val request = UrlRequest()
		request.setPath(path)
		request.method = Method.GET
		// The group is the scope's CoroutineExceptionHandler, or null when the context carries
		// none.
		request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
		request.tag(tag)
		block?.invoke(request)
		NetConfig.requestInterceptor?.interceptor(request)
		request.okHttpRequest.setKType(typeOf<List<ChengDuRenAnSzxxListEntity>>())
		val builtRequest = request.buildRequest()
		// execute blocks the calling thread until the response arrives.
		val response = request.okHttpClient.newCall(builtRequest).execute()
		try {
			return response.request.converter()
					.onConvert<List<ChengDuRenAnSzxxListEntity>>(typeOf<List<ChengDuRenAnSzxxListEntity>>().javaType, response)
					as List<ChengDuRenAnSzxxListEntity>
		} catch (e: NetException) {
			throw e
		} catch (e: Throwable) {
			throw ConvertException(response, cause = e)
		}
	}
}
