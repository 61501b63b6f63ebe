/*
 * Implements SettingContract.Model; detachView has no body, so detaching does nothing here.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SettingContract

class SettingModel : SettingContract.Model {
    override fun detachView() {

    }
}
