/*
 * Describes one flyco tab with a fixed title; both the selected and unselected icon ids are zero.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.flyco.tablayout.listener.CustomTabEntity

/** Tab entity - western/patent prescription. */
class HomePatientRecipeActivityInitViewDataClosure internal constructor() : CustomTabEntity {
    override fun getTabTitle(): String = "西/成处方"
    override fun getTabSelectedIcon(): Int = 0
    override fun getTabUnselectedIcon(): Int = 0
}
