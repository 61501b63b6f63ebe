/*
 * Fills an Intent with the edited template: the adapter items as a parcelable array, the typed
 * name, the tagged code and the template type.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import android.os.Bundle
import com.draneria.medical.doctor.home.R

internal class TemplateAddActivityOnClickListenerClosure1x2(
	private val activity: TemplateAddActivity,
): Function1<Intent, Unit> {
	override fun invoke(it: Intent) {
		val bundle: Bundle =
			Bundle().apply {
				putParcelableArray("list", activity.adapter.data.toTypedArray())
				putString("name",
					activity.binding.editContent.text.toString())
				// as? yields null when the tag is missing or is not a String.
				putString("code",
					activity.binding.editContent.getTag(R.id.tag_view_content_id) as?
							String)
				putInt("type", activity.templateType)
			}
		it.putExtras(bundle)
	}
}
