/*
 * Fills an Intent with the herbal template, converting each chineseAdapter item to a
 * HerbalDetailEntity and adding the name, the tagged code and the template type.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import android.os.Bundle
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity

internal class TemplateAddActivityOnClickListenerClosure1x3(
	private val activity: TemplateAddActivity,
): Function1<Intent, Unit> {
	override fun invoke(it: Intent) {
		val bundle: Bundle =
			Bundle().apply {
				// Null total and price become 0, and null skuId and skuName become empty; for
				// example, total null and price 1500 give 0 and 1500.
				val list =
					activity.chineseAdapter.data.map {
							info->
						HerbalDetailEntity(info.doctorMutexSignature,
							info.total ?: 0, "", "", info.skuId ?: "", info.skuName ?: "",
							info.usagedId, info.usaged, info.price ?: 0L)
					}
				putParcelableArray("list", list.toTypedArray())
				putString("name",
					activity.binding.editContent.text.toString())
				putString("code",
					activity.binding.editContent.getTag(R.id.tag_view_content_id) as?
							String)
				putInt("type", activity.templateType)
			}
		it.putExtras(bundle)
	}
}
