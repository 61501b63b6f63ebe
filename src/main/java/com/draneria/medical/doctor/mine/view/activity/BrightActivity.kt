/*
 * Fetches a three-way setting through getBright and checks the matching radio button: code 0 is
 * rbNot, 1 is rbDesensitization and 2 is rbAll. Each later user choice is sent back with
 * setBright. A fetching flag tells a failed fetch from a failed change, and after a failed change
 * the stored value is fetched again.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.medical.doctor.mine.contract.BrightContract
import com.draneria.medical.doctor.mine.databinding.ActivityBrightBinding
import com.draneria.medical.doctor.mine.presenter.BrightPresenter
import com.draneria.mvp.BaseMVPActivity

class BrightActivity : BaseMVPActivity<BrightPresenter, ActivityBrightBinding>(),
    BrightContract.View {
    /**
     * True only while a getBright request is outstanding; onFailed reads it to decide whether to
     * refetch.
     */
    private var fetching = false

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("医师亮照设置")
    }

    override fun obtainData() {
        fetching = true
        presenter.getBright(this)
    }

    override fun success(status: Int) {
        fetching = false
        // The listener is removed before check() so that showing the stored value does not send it
        // straight back via setBright, and checkedListener reattaches it afterwards. A code
        // outside 0 to 2 leaves the selection unchanged.
        binding.radioGroup.setOnCheckedChangeListener(null)
        if(status == 0){
            binding.radioGroup.check(binding.rbNot.id)
        }else if(status == 1){
            binding.radioGroup.check(binding.rbDesensitization.id)
        }else if(status == 2){
            binding.radioGroup.check(binding.rbAll.id)
        }
        checkedListener()
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        // A failure while no fetch is pending, for instance from setBright, starts a fresh
        // getBright so success can reset the radio group to the stored value.
        if (fetching) {
            fetching = false
        } else {
            fetching = true
            presenter.getBright(this)
        }
    }

    private fun checkedListener() {
        // Attached only after the first successful fetch, so taps made before then send nothing.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbNot.id) {
                presenter.setBright(
                    0,this
                )
            } else if (checkedId == binding.rbDesensitization.id) {
                presenter.setBright(
                    1,this
                )
            } else if (checkedId == binding.rbAll.id) {
                presenter.setBright(
                    2,this
                )
            }
        }
    }

}
