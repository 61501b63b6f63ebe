/*
 * Stateless model for TemplateListContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.TemplateListContract

class TemplateListModel : TemplateListContract.Model {
    override fun detachView() {}
}
