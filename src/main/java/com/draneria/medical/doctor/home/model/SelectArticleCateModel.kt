/*
 * Stateless model for SelectArticleCateContract; its detachView override is empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SelectArticleCateContract

/**
 *  图文咨询-选择病历咨询类别
 */
class SelectArticleCateModel : SelectArticleCateContract.Model {
    override fun detachView() {}
}
