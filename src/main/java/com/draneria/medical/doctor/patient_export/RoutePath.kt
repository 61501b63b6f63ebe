/*
 * Holds the route strings for the patient screens, all grouped under Activity and all of the form
 * /patient/<screen>.
 */
package com.draneria.medical.doctor.patient_export

object RoutePath {

    object Activity {
        const val groupChangePath = "/patient/groupChangeActivity"
        const val groupManagePath = "/patient/groupManageActivity"
        const val groupSendPath = "/patient/groupSendActivity"
        /**
         * This name and groupSelect have no Path suffix, unlike the others, though their values
         * keep the same form.
         */
        const val groupPerson = "/patient/groupPersonActivity"
        const val nodeChangePath = "/patient/nodeChangeActivity"
        const val patientDetailPath = "/patient/patientDetailActivity"
        const val patientSelectPath = "/patient/patientSelectActivity"
        const val groupSelect = "/patient/groupSelectActivity"
        const val groupHistoryPath = "/patient/groupHistoryActivity"
    }

}
