package com.draneria.medical.doctor.home.patient.presenter

/**
 * Fills the request parameters used when ending an order.
 */
internal class ChatIMPresenterEndOrderClosure2(private val id:String): (MutableMap<String, Any?>) -> Unit {
    /**
     * Writes the order id under the "id" key, replacing any value already stored there.
     */
    override fun invoke(post: MutableMap<String, Any?>) {
        post["id"] = id
    }

}
