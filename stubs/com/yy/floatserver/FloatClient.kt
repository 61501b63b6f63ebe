// Stand-in for PerfectFloatWindow (com.yy.floatserver): FloatClient and its Builder
package com.yy.floatserver

import android.content.Context
import android.view.View

class FloatClient private constructor(builder: Builder) : IFloatWindowHandler by FloatProxy(builder) {

    class Builder {
        internal var context: Context? = null
        internal var view: View? = null
        internal var clickTarget: Class<*>? = null
        internal var callback: IFloatPermissionCallback? = null

        fun with(context: Context) = apply { this.context = context.applicationContext }
        fun setView(view: View) = apply { this.view = view }
        /** The activity a tap on the floating view opens. */
        fun setClickTarget(clazz: Class<*>) = apply { clickTarget = clazz }
        fun addPermissionCallback(callback: IFloatPermissionCallback) = apply { this.callback = callback }
        fun build() = FloatClient(this)
    }
}
