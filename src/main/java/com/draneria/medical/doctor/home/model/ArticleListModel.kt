/*
 * Implements ArticleListContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.ArticleListContract

class ArticleListModel : ArticleListContract.Model {
    override fun detachView() {}
}
