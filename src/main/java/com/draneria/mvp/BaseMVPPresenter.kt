/*
 * Base presenter that holds the bound view, its context, an optional lifecycle owner and a lazily
 * created model. One attachView overload must run before view or context is read, and owner is set
 * only by the three-argument overload. detachView stops observing the owner, detaches the model
 * and drops the view reference, but keeps context and owner.
 */
package com.draneria.mvp

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView

abstract class BaseMVPPresenter<V : IBaseView, M : IBaseModel> : IBasePresenter, LifecycleObserver {

    private var _view: V? = null
    val view: V
        @JvmName("view") get() = _view!!

    fun getView(): V = view


    private var _context: Context? = null
    val context: Context
        get() = _context!!


    private var _owner: LifecycleOwner? = null
    val owner: LifecycleOwner
        @JvmName("owner") get() = _owner!!

    fun getOwner(): LifecycleOwner = owner


    /**
     * createModel() runs on the first read of _model. Because detachView reads it, detaching also
     * creates the model if it was never used. If createModel returns null, model throws.
     */
    private val _model: M? by lazy {
        createModel()
    }
    val model: M
        get() = _model!!


    /**
     * model 的生命 创建
     * @return M
     */
    abstract fun createModel(): M?

    /**
     * 绑定View对象
     * @param view V
     * @param context Context
     */
    override fun attachView(view: IBaseView, context: Context) {
        // The cast to the erased type V is not checked here, so a view of the wrong type fails
        // later, where it is used as V.
        this._view = view as V
        this._context = context
    }

    /**
     * @param view IBaseView
     * @param context Context
     * @param owner LifecycleOwner
     * 绑定view 对象 生命周期控制
     */
    override fun attachView(view: IBaseView, context: Context, owner: LifecycleOwner) {
        this._view = view as V
        this._context = context
        this._owner = owner
    }

    /**
     * 解绑view 对象
     * @param owner LifecycleOwner
     */
    override fun detachView(owner: LifecycleOwner) {
        // Removes this presenter as an observer of the owner's lifecycle.
        owner.lifecycle.removeObserver(this as LifecycleObserver)
        _model?.detachView()
        // Only the view is cleared, so context and owner stay referenced after detaching.
        _view = null
    }
}
