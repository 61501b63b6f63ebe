/*
 * Presenter whose attach and detach methods do nothing, so it fits wherever an IBasePresenter is
 * required but no binding or cleanup should occur.
 */
package com.draneria.mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView

class NullObjectPresenter: IBasePresenter {
    override fun attachView(view: IBaseView, context: Context) {

    }

    override fun attachView(view: IBaseView, context: Context, owner: LifecycleOwner) {

    }

    override fun detachView(owner: LifecycleOwner) {

    }
}
