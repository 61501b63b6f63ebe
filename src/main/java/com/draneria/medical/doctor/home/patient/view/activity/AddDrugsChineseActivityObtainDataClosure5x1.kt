/*
 * Writes the activity's selected items, shopId and shopName into an Intent. It adds a
 * MutexMapEntity wrapping mutualMap only when that map has entries, so an empty map sends no
 * "mutexMapEntity" extra.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

import com.draneria.medical.doctor.home.entity.MutexMapEntity

import java.io.Serializable

internal class AddDrugsChineseActivityObtainDataClosure5x1 (private val receiver: AddDrugsChineseActivity) :
    (Intent) -> Unit {
    override fun invoke(it: Intent) {
                // The cast picks the Serializable overload of putExtra for the list.
                it.putExtra("items",receiver.selectList as Serializable?)
                it.putExtra("shopId", receiver.shopId)
                it.putExtra("shopName", receiver.shopName)
                if (receiver.mutualMap.isNotEmpty()){
                    it.putExtra("mutexMapEntity",MutexMapEntity(receiver.mutualMap) as Serializable?)
                }
            }
}
