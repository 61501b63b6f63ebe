/*
 * Intent callback that passes the activity's current drug rows, chineseShopId and userId, plus a
 * fixed "type" of 1, into the intent it receives.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.model.SelectShopEntity

internal class EditRecipeChineseActivityRecipeInfoSuccessClosure1x1(private val activity: EditRecipeChineseActivity) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putParcelableArrayListExtra(
            "drugList",
            ArrayList(activity.mDrugsAdapter.data.map { it: HerbalDetailEntity ->
                SelectShopEntity(
                    it.num,
                    it.skuId
                )
            })
        )
        intent.putExtra("shopId", activity.chineseShopId)
        intent.putExtra("userId", activity.userId)
        intent.putExtra("type", 1)
    }
}
