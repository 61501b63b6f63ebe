/*
 * Fills fields of an EditRecipeChineseActivity from the intent that started it. inject casts the
 * target, reads the parcelable entity, then reads five string extras. Each string field keeps its
 * existing value when there is no extras bundle or its key is missing, so defaults assigned before
 * inject survive.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.entity.RecipeEntity

class `EditRecipeChineseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as EditRecipeChineseActivity
        // Assigned unconditionally, so entity becomes null when the "entity" extra is absent.
        substitute.entity = substitute.intent.getParcelableExtra<RecipeEntity>("entity")
        val bundle = substitute.intent.extras
        // For example, if the extras hold only "userId", orderId keeps its prior value while
        // userId takes the passed string.
        substitute.orderId = if (null == bundle) substitute.orderId else bundle.getString(
            "orderId",
            substitute.orderId
        )
        substitute.userId = if (null == bundle) substitute.userId else bundle.getString(
            "userId",
            substitute.userId
        )
        substitute.patientId = if (null == bundle) substitute.patientId else bundle.getString(
            "patientId",
            substitute.patientId
        )
        substitute.useTitle = if (null == bundle) substitute.useTitle else bundle.getString(
            "useTitle",
            substitute.useTitle
        )
        substitute.appealStr = if (null == bundle) substitute.appealStr else bundle.getString(
            "appealStr",
            substitute.appealStr
        )
    }
}
