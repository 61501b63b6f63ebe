/*
 * Implements HomeContract.IHomeModel: getHomeList ignores params and returns an empty string.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.HomeContract

class HomeModel : HomeContract.IHomeModel {
    override fun getHomeList(params: String): String {
        return ""
    }

    override fun detachView() {
    }


}
