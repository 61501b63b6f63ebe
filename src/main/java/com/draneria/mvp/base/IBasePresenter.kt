/*
 * Presenter contract: a lifecycle observer that is attached to a view with a context, optionally
 * with a lifecycle owner, and detached by owner.
 */
package com.draneria.mvp.base

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface IBasePresenter : LifecycleObserver {

    fun attachView(view: IBaseView, context: Context)

    fun attachView(view: IBaseView, context: Context, owner: LifecycleOwner)

    fun detachView(owner: LifecycleOwner)
}
