/*
 * Stateless model for SelectShopContract; detachView holds no work.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SelectShopContract

class SelectShopModel : SelectShopContract.Model {
    override fun detachView() {}
}
