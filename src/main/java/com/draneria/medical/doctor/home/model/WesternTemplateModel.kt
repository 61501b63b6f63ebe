/*
 * Stateless model for WesternTemplateContract; its detachView override is left empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.WesternTemplateContract

/**
 *  病症模板库
 */
class WesternTemplateModel : WesternTemplateContract.Model {
    override fun detachView() {}
}
