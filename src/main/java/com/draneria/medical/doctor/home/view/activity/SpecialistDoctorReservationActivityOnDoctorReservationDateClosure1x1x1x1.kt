/*
 * A callback that turns a chosen slot and the entered purpose into the presenter's
 * launchConsultation call.
 */
package com.draneria.medical.doctor.home.view.activity

/**
 * 预约专家会诊: 填写会诊目的后发起会诊
 */
internal class SpecialistDoctorReservationActivityOnDoctorReservationDateClosure1x1x1x1(
    private val activity: SpecialistDoctorReservationActivity,
    private val day: String,
    private val mornOrAfter: Int,
    private val time: String
) : (Boolean, String) -> Unit {

    override fun invoke(checked: Boolean, purpose: String) {
        // The checked flag is sent as 1 or 0, and a null conId or doctorId is sent as an empty
        // string.
        activity.presenter.launchConsultation(
            activity,
            activity.conId ?: "",
            day,
            if (checked) 1 else 0, mornOrAfter, time, activity.doctorId ?: "", purpose)
    }
}
