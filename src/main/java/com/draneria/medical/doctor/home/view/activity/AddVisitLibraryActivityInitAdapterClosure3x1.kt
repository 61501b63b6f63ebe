/*
 * Fills a launch intent for the input screen with the taskType of the item at a group position and
 * a child position in the activity's task adapter.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo

internal class AddVisitLibraryActivityInitAdapterClosure3x1(
    private val activity: AddVisitLibraryActivity,
    private val position: Int,
    private val childPosition: Int
) : (Intent) -> Unit {
    /**
     * A child item that is not a Task makes the cast throw; content is left empty, so the input
     * screen shows that type's default text.
     */
    override fun invoke(intent: Intent) {
        intent.putExtras(
            AddVisitInputActivity.params(
                type = (activity.addTaskAdapter.getChildAdapter(
                    position
                ).data[childPosition] as DocFollowupPlanInfoVo.TaskGroup.Task).taskType
            )
        )
    }
}
