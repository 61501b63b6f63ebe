/*
 * Stateless model for TemplateLibContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.TemplateLibContract

/**
 *  病症模板库
 */
class TemplateLibModel : TemplateLibContract.Model {
    override fun detachView() {}
}
