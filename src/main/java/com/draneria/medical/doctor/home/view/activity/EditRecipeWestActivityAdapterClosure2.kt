/*
 * Stateless singleton factory that builds a fresh RpAdapter on every invocation.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.RpAdapter

internal object EditRecipeWestActivityAdapterClosure2 : () -> RpAdapter {
    override operator fun invoke(): RpAdapter = RpAdapter()
}
