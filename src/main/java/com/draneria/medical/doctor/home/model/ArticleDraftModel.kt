/*
 * Implements ArticleDraftContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.ArticleDraftContract

class ArticleDraftModel : ArticleDraftContract.Model {
    override fun detachView() {}
}
