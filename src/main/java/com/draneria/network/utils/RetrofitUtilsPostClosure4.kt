package com.draneria.network.utils

/*
 * Default no-op parameter builder.
 */
internal object RetrofitUtilsPostClosure4: (Map<String, Any?>) -> Unit  {
    /**
     * Does nothing with the map, so no extra parameters are added.
     */
    override fun invoke(map: Map<String, Any?>) {

    }
}
