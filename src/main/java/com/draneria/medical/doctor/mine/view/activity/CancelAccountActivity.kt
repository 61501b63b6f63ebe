/*
 * Shows the account cancellation agreement fetched through getCancelAccount, rendered as rich text
 * under its own title. The user may request logout only after ticking the agreement checkbox. A
 * successful logout is broadcast as a LoginEvent.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.base.entity.LoginEvent
import com.draneria.base.entity.SystemInfoEntity
import com.draneria.medical.doctor.mine.contract.CancelAccountContract
import com.draneria.medical.doctor.mine.databinding.ActivityCancelAccountBinding
import com.draneria.medical.doctor.mine.presenter.CancelAccountPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus

class CancelAccountActivity : BaseMVPActivity<CancelAccountPresenter, ActivityCancelAccountBinding>(),
    CancelAccountContract.View {
    override fun initView(savedInstanceState: Bundle?) {
        // RichText needs its cache directory before success renders content with it.
        RichText.initCacheDir(this)
    }

    override fun obtainData() {
        // Without a tick, tvNext shows a prompt instead of calling logout; the whole llClick row
        // toggles the checkbox.
        binding.tvNext.setOnClickListener {
            if(binding.checkbox.isChecked){
                presenter.logout()
            }else{
                show("请先阅读并同意注销协议")
            }
        }
        binding.llClick.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        presenter.getCancelAccount()
    }

    override fun success(content: SystemInfoEntity) {
        // A null title or null content falls back to an empty string.
        setTitleName(content.title?:"")
        RichText.from(content.content?:"").into(
            binding.content
        )
    }

    override fun logoutSuccess() {
        // The event goes to EventBus subscribers; this activity does not finish itself here.
        EventBus.getDefault().post(
            LoginEvent(
                1
            )
        )
    }

}
