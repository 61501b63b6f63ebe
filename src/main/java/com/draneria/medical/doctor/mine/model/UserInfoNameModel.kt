/*
 * Implements UserInfoNameContract.Model; its detachView has no body and does nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.UserInfoNameContract

class UserInfoNameModel : UserInfoNameContract.Model {
    override fun detachView() {

    }
}
