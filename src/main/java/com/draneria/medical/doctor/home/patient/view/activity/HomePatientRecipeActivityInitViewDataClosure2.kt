/*
 * Describes a flyco tab with a fixed title and zero for both the selected and unselected icon ids.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.flyco.tablayout.listener.CustomTabEntity

/** Tab entity - Chinese herbal prescription. */
class HomePatientRecipeActivityInitViewDataClosure2 internal constructor() : CustomTabEntity {
    override fun getTabTitle(): String = "中草药处方"
    override fun getTabSelectedIcon(): Int = 0
    override fun getTabUnselectedIcon(): Int = 0
}
