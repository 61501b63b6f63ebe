/*
 * Each invoke call returns a new ImgAdapter, so this object works as an adapter factory.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.ImgAdapter

/** Builds the image list adapter. */
internal object HomePatientInfoActivityImgAdapterClosure2 : () -> ImgAdapter {
    override fun invoke(): ImgAdapter = ImgAdapter()
}
