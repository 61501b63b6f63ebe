/*
 * Implements UserInfoContract.Model; detachView is empty, so detaching releases nothing here.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.UserInfoContract

class UserInfoModel : UserInfoContract.Model {
    override fun detachView() {

    }

}
