/*
 * Single-field text editor that returns its input to the caller. Callers build the launch extras
 * with getParams. initView injects those extras, fills the field and its hint, and shows a save
 * action in the title bar. Saving returns the text as the "name" extra with RESULT_OK and
 * finishes. When the hint equals the ID-card hint string, the text must first pass an exact
 * 18-digit ID card check; if it fails, a toast is shown and the screen stays open.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.UserInfoNameContract
import com.draneria.medical.doctor.mine.databinding.ActivityUserInfoNameBinding
import com.draneria.medical.doctor.mine.presenter.UserInfoNamePresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class UserInfoNameActivity :
    BaseMVPActivity<UserInfoNamePresenter, ActivityUserInfoNameBinding>(),
    UserInfoNameContract.View {

    @Autowired
    @JvmField
    var name: String = ""

    @Autowired
    @JvmField
    var hintText: String? = null

    companion object {
        /**
         * A null hintText is stored as a null extra, which leaves the field null so the default
         * hint is used.
         */
        fun getParams(name: String, hintText: String? = null): Bundle {
            return Bundle().apply {
                putString("name", name)
                putString("hintText", hintText)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before name and hintText are read below; otherwise both keep their
        // defaults.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.mine_fill_user_info))
        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.visibility = View.VISIBLE
        binding.editName.setText(name)
        binding.editName.hint = hintText ?:getString(R.string.mine_hint_fill_name)
    }

    override fun obtainData() {
        tvBarRight.setOnClickListener {
            if (hintText == getString(R.string.mine_hint_id_card)) {
                if (RegexUtils.isIDCard18Exact(binding.editName.text)) {
                    setResult(RESULT_OK, intent {
                        putExtra("name", binding.editName.text.toString())
                    })
                    finish()
                } else {
                    show("请输入正确的身份证号")
                }
            } else {
                setResult(RESULT_OK, intent {
                    putExtra("name", binding.editName.text.toString())
                })
                finish()
            }
        }
    }

    override fun success() {

    }
}
