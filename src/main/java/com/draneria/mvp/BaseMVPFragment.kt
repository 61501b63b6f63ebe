/*
 * Fragment base that creates its presenter by reflection from its superclass's first type argument
 * and inflates the view binding from the generic type. It runs initView and then obtainData once
 * the view exists. In onCreate the presenter is registered as a lifecycle observer and attached
 * with this fragment as view and owner. onDestroy detaches it. The IBaseView network hooks show a
 * loading dialog when requested and dismiss it after the call or on failure.
 */
package com.draneria.mvp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView
import java.lang.reflect.ParameterizedType

abstract class BaseMVPFragment<P : IBasePresenter, VB : ViewBinding> : BaseDialogFragment(), IBaseView {

    private var _presenter: P? = null
    /**
     * Throws if initPresenter returned null, for example when the class's direct superclass is not
     * parameterized.
     */
    val presenter get() = _presenter!!

    private var _binding: VB? = null
    /**
     * Set in onCreateView, so reading it before then throws.
     */
    val binding: VB get() = _binding!!

    // 子类把 activity / context 当作非空使用
    @get:JvmName("requireActivityNonNull")
    val activity: Activity get() = requireActivity()

    @get:JvmName("requireContextNonNull")
    val context: Context get() = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _presenter = initPresenter()
        _presenter?.let {
            lifecycle.addObserver(it)
            it.attachView(this, requireContext(), this)
        }
    }

    //通过反射泛型参数构建Presenter对象
    @Suppress("UNCHECKED_CAST")
    private fun initPresenter(): P? {
        val type = javaClass.genericSuperclass as? ParameterizedType ?: return null
        // newInstance needs an accessible no-argument constructor. A type argument that is not a
        // plain Class gives null.
        return (type.actualTypeArguments[0] as? Class<P>)?.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching, because the returned root is handed to the fragment
        // machinery to attach.
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        obtainData()
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    abstract fun obtainData()

    override fun beforeNetwork(text: String, isShowDialog: Boolean) {
        if (isShowDialog) loading(text)
    }

    override fun afterNetwork() {
        dismissLoading()
    }

    override fun onFailed(errorMsg: String?) {
        dismissLoading()
    }

    override fun onDestroy() {
        _presenter?.detachView(this)
        super.onDestroy()
    }
}
