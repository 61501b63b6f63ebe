/*
 * Lets the user edit a consultation price and an on/off switch, then hands both back to the caller
 * as an activity result. The public fields are filled from the launch intent by the ARouter
 * injector. getParam builds a Bundle with the matching keys. The confirm button turns the typed
 * amount into an integer count of hundredths, returned as a String. When type is 2, only the
 * switch is shown.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.databinding.ActivityDiagnosisPriceBinding
import com.draneria.medical.doctor.mine.view.widget.MoneyInputFilter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import kotlin.math.roundToInt

/**
 * @Desc 问诊价格设置
 */
class DiagnosisPriceActivity : BaseMVPActivity<NullObjectPresenter, ActivityDiagnosisPriceBinding>() {
    // 标题名字
    @JvmField
    var title = "问诊价格设置"

    // 问诊价格
    @JvmField
    var price = ""

    //状态
    @JvmField 
    var isSwitch = false

    // 页面类型 2远程
    @JvmField 
    var type = 1

    //自定义类型
    @JvmField
    var typeCode = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because setTitleName and initTypeView read the injected title, price,
        // isSwitch and type.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initTypeView()
    }

    override fun obtainData() {
        binding.btnConfirm.setOnClickListener {
            // Empty text gives 0. Otherwise "12.5" becomes 1250.0 and then 1250. roundToInt turns
            // values such as 0.29 * 100 = 28.999… into 29.
            val moneyPrice = if (binding.editContent.text.toString().isEmpty()){
                0
            }else{
                (binding.editContent.text.toString().toDouble() * 100).roundToInt()
            }

            val isSwitch = binding.switchType.isChecked
            // The result carries "price" as a String, "status" as a Boolean, and "typeCode" passed
            // back unchanged from the launch bundle.
            setResult(Activity.RESULT_OK, intent {
                putExtra("price", moneyPrice.toString())
                putExtra("status", isSwitch)
                putExtra("typeCode", typeCode)
            })

            finish()
        }
        //限制只能输入2位小数的金额
        val filter = MoneyInputFilter()
        filter.decimalLength = 2

        binding.editContent.filters = arrayOf(filter)
    }

    /**
     * 初始化类型不同的视图样式
     */
    private fun initTypeView() {
        binding.editContent.setText(price)
        binding.switchType.isChecked = isSwitch
        // Hiding groupEdit leaves the prefilled price in the field, and confirm still converts and
        // returns it.
        if (type == 2) {
            binding.groupEdit.visibility = View.GONE
            binding.tvTitle.text = "是否开通远程问诊"
        }
    }

    companion object {
        /**
         * 得到设置价格信息
         */
        fun getParam(
            title: String,
            type: Int = 1,
            typeCode: Int = 0,
            price: String = "",
            status: Boolean = false
        ): Bundle {
            val bundle = Bundle()

            bundle.putString("title", title)
            bundle.putInt("type", type)
            bundle.putInt("typeCode", typeCode)
            bundle.putString("price", price)
            // The switch state goes in under "isSwitch", the key the injector reads. The result
            // sends it back under "status".
            bundle.putBoolean("isSwitch", status)

            return bundle
        }
    }
}
