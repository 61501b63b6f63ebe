/*
 * Supplies a new RetrofitUtils instance each time it is invoked.
 */
package com.draneria.network.utils

internal object RetrofitUtilsCompanionInstanceClosure2 : (() -> RetrofitUtils)  {
    override fun invoke(): RetrofitUtils {
        return RetrofitUtils()
    }

}
