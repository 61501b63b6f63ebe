package com.draneria.network.utils

/**
 * Default no-op parameter builder.
 */
internal object RetrofitUtilsUploadFileClosure4 : (Map<String, Any?>) -> Unit {
    /**
     * Does nothing with the map, so the upload adds no parameters.
     */
    override fun invoke(p1: Map<String, Any?>) {
    }
}
