/*
 * Writes the activity's drugs into an Intent as SelectShopEntity items, each built from a drug's
 * num and skuId, and adds shopId and userId.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

import com.draneria.medical.doctor.home.model.SelectShopEntity

internal class AddDrugsChineseActivityObtainDataClosure3x1 (private val receiver: AddDrugsChineseActivity) :
    (Intent) -> Unit {
    override fun invoke(it: Intent) {
                // putParcelableArrayListExtra needs an ArrayList, so the mapped List is copied
                // into one.
                it.putParcelableArrayListExtra("drugList",ArrayList(receiver.drugs.map {herbalDetailEntity->SelectShopEntity(herbalDetailEntity.num,herbalDetailEntity.skuId)}))
                it.putExtra("shopId",receiver.shopId)
                it.putExtra("userId",receiver.userId)
            }
}
