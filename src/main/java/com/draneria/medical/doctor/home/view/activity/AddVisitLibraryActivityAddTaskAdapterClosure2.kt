/*
 * Parameterless factory that returns a new VisitAddTaskAdapter on each invocation.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.view.adapter.VisitAddTaskAdapter

internal object AddVisitLibraryActivityAddTaskAdapterClosure2 : () -> VisitAddTaskAdapter {
    override fun invoke(): VisitAddTaskAdapter = VisitAddTaskAdapter()
}
