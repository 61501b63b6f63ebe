/*
 * Home screen with three tabs whose fragments live in flContent and are switched by show and hide
 * rather than replaced. initView registers for EventBus login events and opens the first tab.
 * obtainData refreshes the token and binds push when the user is logged in. A login event of type
 * 1 or 3 clears the login flag and returns to the login page.
 */
package com.draneria.medical.doctor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.entity.LoginEvent
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.databinding.AppActivityMainBinding
import com.draneria.medical.doctor.home_export.path.RoutePath
import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import com.draneria.medical.doctor.patient.view.fragment.PatientFragment
import com.draneria.medical.doctor.push.MPaasImpl
import com.draneria.medical.doctor.task.refreshTokenTask
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页：首页、患者、我的 三个标签
 */
class MainActivity : BaseMVPActivity<NullObjectPresenter, AppActivityMainBinding>() {

    /**
     * Looking fragments up by their "tabN" tags first reuses the ones the FragmentManager restored
     * after recreation, so no duplicate is added.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            supportFragmentManager.findFragmentByTag("tab0")
                ?: ARouter.getInstance().build(RoutePath.Fragment.homePath).navigation() as Fragment,
            supportFragmentManager.findFragmentByTag("tab1") ?: PatientFragment(),
            supportFragmentManager.findFragmentByTag("tab2") ?: MineFragment()
        )
    }

    override fun titleLayoutView(): View? = null

    override fun isSwipeBack(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val tabs = listOf(binding.tabHome, binding.tabPatient, binding.tabMine)
        // The click index matches the fragments list: 0 is home, 1 is patient and 2 is mine.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
    }

    override fun obtainData() {
        if (SPUtil.Login.isLogin) {
            refreshTokenTask()
            MPaasImpl.bind()
        }
        // The badge is cleared whether or not the user is logged in.
        MPaasImpl.cleanBadge()
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                // The tag written here is the one the fragments lookup searches for.
                if (!fragment.isAdded) transaction.add(binding.flContent.id, fragment, "tab$i")
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the change at once, so isAdded is current when the next tap calls
        // select.
        transaction.commitNow()
        listOf(binding.tabHome, binding.tabPatient, binding.tabMine)
            .forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    /** 退出登录、被挤下线后重新登录：回到登录页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.type == 1 || event.type == 3) {
            SPUtil.Login.isLogin = false
            ARouter.getInstance().build("/login/loginActivity").navigation(this)
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
