/*
 * Writes seven profile values, given as constructor strings, into the request map under fixed
 * keys, replacing any values already stored there.
 */
package com.draneria.medical.doctor.mine.presenter

internal class SaveUserInfoMapper(
        private val departmentId: String,
        private val deptPath: String,
        private val hospitalId: String,
        private val intro: String,
        private val name: String,
        private val specialty: String,
        private val titleId: String): Function1<MutableMap<String, Any>, Unit> {

    /**
     * Every key is set unconditionally, so empty strings are sent as they are rather than left
     * out.
     */
    override fun invoke(post: MutableMap<String, Any>) {
        post["departmentId"] = departmentId
        post["deptPath"] = deptPath
        post["hospitalId"] = hospitalId
        post["intro"] = intro
        post["name"] = name
        post["specialty"] = specialty
        post["titleId"] = titleId
    }
}
