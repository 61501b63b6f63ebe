/*
 * Declares callbacks that each hand back open flags and mutable lists of SchedulingEntity; every
 * method has an empty default body, so an implementer overrides only those it needs and the rest
 * do nothing.
 */
package com.draneria.medical.doctor.mine.view.dialog

import com.draneria.medical.doctor.mine.entity.SchedulingEntity

interface SelectCallback {
    fun nightCallback(
        isOpen: Boolean,
        list: MutableList<SchedulingEntity>
    ) {
    }

    fun pmCallback(
        isOpen: Boolean,
        list: MutableList<SchedulingEntity>
    ) {
    }

    fun amCallback(
        isOpen: Boolean,
        list: MutableList<SchedulingEntity>
    ) {
    }

    /**
     * Reports all three periods in one call, each as an open flag, its list, and start and end
     * time strings.
     */
    fun selectCallback(
        amIsOpen: Boolean,
        amList: MutableList<SchedulingEntity>,
        amStartTime: String,
        amEndTime: String,
        pmIsOpen: Boolean,
        pmList: MutableList<SchedulingEntity>,
        pmStartTime: String,
        pmEndTime: String,
        nightIsOpen: Boolean,
        nightList: MutableList<SchedulingEntity>,
        nightStartTime: String,
        nightEndTime: String,
    ) {
    }
}
