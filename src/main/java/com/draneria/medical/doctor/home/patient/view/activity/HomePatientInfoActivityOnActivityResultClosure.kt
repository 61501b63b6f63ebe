package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.patient.entity.GroupListEntity

/** Maps a chosen group to its id, or an empty string when it has none. */
internal object HomePatientInfoActivityOnActivityResultClosure : (GroupListEntity) -> CharSequence {
    /**
     * A group without an id still yields an entry, as empty text.
     */
    override fun invoke(entity: GroupListEntity): CharSequence = entity.id ?: ""
}
