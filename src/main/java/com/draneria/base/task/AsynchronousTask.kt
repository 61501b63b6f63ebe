/*
 * A startup task that needs BaseApplication.application to be set already. It initialises Utils,
 * Glide, a global RxJava error handler and the RichText cache directory.
 */
package com.draneria.base.task

import com.draneria.base.BaseApplication
import com.draneria.base.R
import com.draneria.image_glide.GlideUtil
import com.draneria.launchstarter.Task
import com.draneria.utils.Utils
import com.zzhoujay.richtext.RichText
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class AsynchronousTask : Task() {
    override fun run() {
        Utils.init(BaseApplication.application)
        GlideUtil.init(BaseApplication.application)
        // The same error drawable fills all three placeholder slots.
        GlideUtil.initOptions(
            R.drawable.img_error,
            R.drawable.img_error,
            R.drawable.img_error
        )
        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught exception
        // handler; here they are only printed.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            throwable.printStackTrace()
        }
        RichText.initCacheDir(BaseApplication.application)
    }
}
