/*
 * Stateless model for VisitLibraryContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitLibraryContract

/**
 *  我的问诊库
 */
class VisitLibraryModel : VisitLibraryContract.Model {
    override fun detachView() {}
}
