// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: the global request interceptor.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
