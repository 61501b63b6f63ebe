/*
 * Implements ArticleMineContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.ArticleMineContract

class ArticleMineModel : ArticleMineContract.Model {
    override fun detachView() {}
}
