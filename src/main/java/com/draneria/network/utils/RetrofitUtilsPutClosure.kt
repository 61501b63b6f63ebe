package com.draneria.network.utils

/**
 * Default no-op parameter builder.
 */
internal object RetrofitUtilsPutClosure : (Map<String, Any?>) -> Unit {
    /**
     * Leaves the map as given, so the PUT adds no parameters.
     */
    override fun invoke(p1: Map<String, Any?>) {
    }
}
