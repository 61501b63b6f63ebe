/*
 * Stateless model for TemplateAddContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.TemplateAddContract

/**
 *  病症模板库-新建病症
 */
class TemplateAddModel : TemplateAddContract.Model {
    override fun detachView() {}
}
