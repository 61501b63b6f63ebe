/*
 * Joins an MVP presenter and a ViewBinding to the content-view activity. onCreate creates the
 * presenter by reflection from the first type argument and registers it as a lifecycle observer.
 * It also attaches the view, all before super.onCreate, so parent setup can use it. The binding is
 * inflated from the generic type in initBindingView and its root is returned by initLayoutView.
 * Network callbacks drive the loading dialog and error toasts.
 */
package com.draneria.mvp

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.ViewBindingUtil
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView

import java.lang.reflect.ParameterizedType

import me.jessyan.autosize.AutoSizeCompat

abstract class BaseMVPActivity<P : IBasePresenter, VB: ViewBinding> : BaseContentViewActivity(),
    IBaseView {
    private var _presenter: P? = null
    val presenter get() = _presenter!!

    override fun onCreate(savedInstanceState: Bundle?) {
        _presenter = initPresenter()
        lifecycle.addObserver(presenter)
        presenter.attachView(this, this, this)
        Log.d("CurrentActivity:====", javaClass.simpleName)
        super.onCreate(savedInstanceState)
    }

    //通过反射泛型参数构建Presenter对象
    private fun initPresenter(): P? {
        // Reads the immediate superclass's type arguments, so the presenter type must be the first
        // argument given there and needs a no-argument constructor. A null result makes the
        // presenter accessor throw right after in onCreate.
        val type = javaClass.genericSuperclass
        return if (BaseMVPActivity::class.java == type) {
            null
        } else if (type?.toString() == "") {
            null
        } else {
            ((type as ParameterizedType).actualTypeArguments[0] as Class<P>).newInstance()
        }
    }

    lateinit var binding: VB
    val activity: Activity by lazy { this }
    /**
     * The JVM name avoids a clash with the getter generated for the activity property.
     */
    @JvmName("activityOf") fun getActivity(): Activity = activity
    val context: Context by lazy { this }

    override fun initBindingView() {
        super.initBindingView()
        // Inflates the VB type argument; binding is lateinit, so initLayoutView throws if this has
        // not run first.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
    }

    override fun initLayoutView(): View = binding.root


    override fun beforeNetwork(text: String, isShowDialog: Boolean) {
        if (isShowDialog) {
            loading(text)
        }
    }

    override fun afterNetwork() {
        dismissLoading()
    }

    override fun onFailed(errorMsg: String?) {
        dismissLoading()
        if (getISettingActivity().isErrorToast()) {
            try {
                // ToastUtils is used by reflection when present; any exception falls back to the
                // platform Toast. Messages of up to 12 characters show short and 13 or more show
                // long. A null or empty message shows and logs nothing.
                val cls = Class.forName("com.blankj.utilcode.util.ToastUtils")     //是否集成ToastUtils
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) cls.getMethod("showShort", CharSequence::class.java).invoke(null, errorMsg)
                    else cls.getMethod("showLong", CharSequence::class.java).invoke(null, errorMsg)
                    Log.e("NetworkLogError", errorMsg)
                }
            } catch (cnfe: Exception) {
                //未集成ToastUtils则使用系统Toast
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                    else Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
                    Log.e("NetworkLogError", errorMsg)
                }
            }

        }
    }

    override fun getResources(): Resources {
        // On the main thread this converts density before the return; from another thread it is
        // posted and may run later.
        runOnUiThread {
            AutoSizeCompat.autoConvertDensity(super.getResources(), this.screenDesignWidth().toFloat(), isWidth())
        }
        return super.getResources()
    }


}
