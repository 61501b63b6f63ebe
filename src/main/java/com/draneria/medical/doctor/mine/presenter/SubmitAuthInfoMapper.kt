/*
 * Puts every non-null field that dataToMap lists for a UserInfoEditorEntity into the request map,
 * overwriting same-named keys and skipping nulls.
 */
package com.draneria.medical.doctor.mine.presenter

import com.draneria.medical.doctor.mine.entity.UserInfoEditorEntity
import com.draneria.utils.dataToMap

internal class SubmitAuthInfoMapper(private val entity: UserInfoEditorEntity) : Function1<MutableMap<String, Any>, Unit> {

    override fun invoke(post: MutableMap<String, Any>) {
        post.putAll(entity.dataToMap().mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
    }
}
