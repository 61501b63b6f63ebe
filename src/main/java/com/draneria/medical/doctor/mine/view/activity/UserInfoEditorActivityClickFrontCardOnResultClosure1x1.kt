/*
 * Upload callback for the card front photo. onSubscribe calls the activity's beforeNetwork, and
 * both outcomes end with afterNetwork, so the two calls stay paired. On success the uploaded
 * entity is stored in imgPath under cardFrontCode and shown in ivUserCardFront with 8 dp rounded
 * corners.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.service.OSSService
import com.draneria.utils.ScreenUtils

class UserInfoEditorActivityClickFrontCardOnResultClosure1x1(private val activity: UserInfoEditorActivity) :
    OSSService.Callback {

    override fun onSubscribe() {
        super.onSubscribe()
        activity.beforeNetwork()
    }

    override fun onSuccess(entity: OSSEntity) {
        activity.imgPath[activity.cardFrontCode] = entity
        // A null URL is passed on as an empty string.
        GlideUtil.loadImageCircle(
            activity.binding.ivUserCardFront,
            entity.url ?: "",
            ScreenUtils.dp2px(8f),
            null
        )
        activity.afterNetwork()
    }

    override fun onError(error: String) {
        activity.afterNetwork()
    }
}
