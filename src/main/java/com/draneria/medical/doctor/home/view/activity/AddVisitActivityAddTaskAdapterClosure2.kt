/*
 * Creates a new, empty VisitAddTaskAdapter on each call, acting as a no-argument factory.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.view.adapter.VisitAddTaskAdapter

internal object AddVisitActivityAddTaskAdapterClosure2:()->VisitAddTaskAdapter {
    override fun invoke()=VisitAddTaskAdapter()
}
