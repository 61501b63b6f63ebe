/*
 * Stateless model for VisitChatContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitChatContract

/**
 *  在线问诊
 */
class VisitChatModel : VisitChatContract.Model {
    override fun detachView() {}
}
