/*
 * Shows one income order, located by consultType and orderId read from the launching intent, and
 * fills the layout when the presenter calls orderSuccess. For drug orders (consultType 6) it uses
 * a different payment-code table and shows a prescription section. That section lists items as a
 * linear list for western medicine or a three-column grid for herbal items. The small Int
 * extensions turn numeric codes into display labels.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.IncomeOrderContract
import com.draneria.medical.doctor.mine.databinding.ActivityIncomeOrderBinding
import com.draneria.medical.doctor.mine.entity.OrderIdEntity
import com.draneria.medical.doctor.mine.presenter.IncomeOrderPresenter
import com.draneria.medical.doctor.mine.view.adapter.IncomeOrderChineseAdapter
import com.draneria.medical.doctor.mine.view.adapter.IncomeOrderWesternAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 收入订单详情
 */
class IncomeOrderActivity :BaseMVPActivity<IncomeOrderPresenter, ActivityIncomeOrderBinding>(),IncomeOrderContract.View{

    /**
     * 咨询类型
     */
    @Autowired
    @JvmField
    var consultType: Int = 1

    /**
     * 记录id
     */
    @Autowired
    @JvmField
    var orderId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Copies consultType and orderId from the intent extras into the fields, and keeps the
        // defaults 1 and "" when an extra is absent. It has to run before loadData reads them.
        ARouter.getInstance().inject(this)
        setTitleName("订单详情")
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData(){
        // The presenter reports the result back through orderSuccess.
        presenter.orderDetail(consultType,orderId)
    }

    override fun orderSuccess(entity: OrderIdEntity) {
        with(binding){
            tvName.text = entity.patientName
            // Only "0" gives 女, and any other value, including null, shows 男.
            tvSex.text =  if (entity.patientSex == "0") "女" else "男"
            // A null birthday leaves the age text null.
            tvAge.text = entity.patientBirthday?.age()
            tvPhone.text = entity.patientPhone
            tvType.text = entity.consultType?.typeContent()//类型
            tvDepartment.text = entity.deptName
            tvPrice.text = f2y(entity.price)
            tvPreferential.text = String.format(getString(R.string.mine_spend_amount), f2y(entity.reducePrice))//优惠金额
            tvPay.text = String.format(getString(R.string.mine_income_amount), f2y(entity.payPrice))//实付

            tvOrderCode.text = entity.code
            tvOrderCreateTime.text = entity.createTime
            tvOrderPayTime.text = entity.paytime


            //支付方式
            if (consultType == 6){
                tvPayType.text = entity.payMode?.payContent2()
            }else{
                tvPayType.text = entity.payMode?.payContent()
            }

            if (consultType == 6){
                tvDrugInfoTitle.text = if ((entity.presType!=0)) "中草药处方" else "西/成药处方"

                groupDrugInfo.visibility = View.VISIBLE
                // A null presType is passed as 0, which picks the western-medicine list.
                initAdapter(entity.presType?:0,entity.proList)
                // The decoction details are shown only when presType is exactly 1.
                if (entity.presType==1){
                    tvDrugInfo.visibility = View.VISIBLE
                    // A frying or dosageForm value of 0 gives 自煎 or 饮片, and any other value gives
                    // 代煎 or 颗粒. A null dosage prints 0, and the other null fields print as empty.
                    tvDrugInfo.text = "${if ((entity.frying==0)) "自煎" else "代煎"}\n${if ((entity.dosageForm==0)) "饮片" else "颗粒"}\n" +
                            "付数：${entity.dosage ?: 0}\n" +
                            "频次：${entity.frequency ?:""}\n" +
                            "服法：${entity.dosageValue ?:""}\n" +
                            "煎法：${entity.decoctingMethod ?:""}"

                }else{
                    tvDrugInfo.visibility = View.GONE
                }

            }else{
                groupDrugInfo.visibility = View.GONE
            }


        }
    }

    /**
     * 初始化药品adapter
     */
    private fun initAdapter(type: Int,list : List<OrderIdEntity.ProList>?){

        // Each call replaces both the layout manager and the adapter, so the list switches cleanly
        // between the two layouts.
        if (type == 0){
            // 西药
            val westernAdapter = IncomeOrderWesternAdapter()
            binding.rvDrug.layoutManager = LinearLayoutManager(this)
            binding.rvDrug.adapter = westernAdapter
            westernAdapter.setList(list)
        }else{
            // 中药
            val chineseAdapter = IncomeOrderChineseAdapter()
            // Herbal items are laid out three per row.
            binding.rvDrug.layoutManager = GridLayoutManager(this,3)
            binding.rvDrug.adapter = chineseAdapter
            chineseAdapter.setList(list)

        }
    }

    /**
     * 支付方式匹配
     */
    private fun Int.payContent(): String {
        // Codes not listed, such as 4, fall back to 其他.
        return when (this) {
            0 -> "微信支付"
            1 -> "支付宝支付"
            2 -> "余额支付"
            3 -> "银联支付"
            9 -> "虚拟支付"
            else -> "其他"
        }
    }

    /**
     * 支付方式匹配2
     */
    private fun Int.payContent2() : String {
        // This table is for drug orders: it has no balance or virtual option, adds a coupon code
        // 4, and shifts WeChat and Alipay to 1 and 2.
        return when (this) {
            1 -> "微信支付"
            2 -> "支付宝支付"
            3 -> "银联支付"
            4 -> "优惠券支付"
            else -> "其他"
        }
    }
    /**
     * 类型匹配
     */
    private fun Int.typeContent(): String {
        // An unknown code gives an empty label.
        return when (this) {
            6 -> "药品订单"
            5 -> "极速问诊"
            4 -> "复方购药"
            3 -> "视频咨询"
            2 -> "电话咨询"
            1 -> "图文咨询"
            else -> ""
        }
    }
}
