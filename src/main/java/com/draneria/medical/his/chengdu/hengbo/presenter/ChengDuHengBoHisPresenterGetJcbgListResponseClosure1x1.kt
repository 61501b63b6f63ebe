/*
 * Configures a UrlRequest by adding the patient id given at construction as the URL parameter
 * named patientId.
 */
package com.draneria.medical.his.chengdu.hengbo.presenter

import com.drake.net.request.UrlRequest

internal class ChengDuHengBoHisPresenterGetJcbgListResponseClosure1x1(private val patientId: String) : (UrlRequest) -> Unit {
    override fun invoke(param: UrlRequest) {
        param.param("patientId", patientId)
    }
}
