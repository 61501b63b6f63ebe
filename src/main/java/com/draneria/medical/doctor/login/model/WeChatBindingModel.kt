/*
 * Supplies the binding contract's model with no requests; detachView does nothing.
 */
package com.draneria.medical.doctor.login.model

import com.draneria.medical.doctor.login.contract.WeChatBindingContract

class WeChatBindingModel : WeChatBindingContract.Model {

    override fun detachView() {
    }
}
