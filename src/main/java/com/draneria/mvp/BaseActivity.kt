/*
 * Fixes the order of activity creation inside onCreate: initBindingView, then setContentView with
 * initLayoutView's view, then initView, then obtainData. The screen design width and the width
 * mode come from the globally registered ISettingBaseActivity unless an activity overrides them.
 */
package com.draneria.mvp

import android.os.Bundle
import com.draneria.mvp.holder.GlobalMVPBuilder
import com.draneria.mvp.holder.ISettingBaseActivity

abstract class BaseActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBindingView()
        setContentView(initLayoutView())
        initView(savedInstanceState)
        obtainData()
    }

    /**
     * ViewBinding 的初始化，须在 initLayoutView 之前
     */
    open fun initBindingView() {
    }

    fun getISettingActivity(): ISettingBaseActivity = GlobalMVPBuilder.iSettingBaseActivity

    fun startActivity(cls: Class<*>) = startActivity(android.content.Intent(this, cls))

    open fun screenDesignWidth(): Int = getISettingActivity().screenDesignWidth()

    open fun isWidth(): Boolean = getISettingActivity().isWidth()
}
