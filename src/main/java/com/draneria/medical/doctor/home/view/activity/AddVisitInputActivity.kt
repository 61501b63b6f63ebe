/*
 * Shows one text-entry screen whose title, visible field and prefilled text depend on an integer
 * type passed as a router argument, and returns the entered text when confirm is pressed. Callers
 * build the arguments with params, and initView injects them through ARouter before reading type
 * or content. Type 6 shows only the single-line field, seeded with content. Every other type shows
 * the title label and the multi-line field, seeded with content or, when content is empty, a
 * default text for that type. Confirm puts title (plus content for types other than 6) as extras,
 * sets RESULT_OK and finishes.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.AddVisitInputContract
import com.draneria.medical.doctor.home.databinding.ActivityAddVisitInputBinding
import com.draneria.medical.doctor.home.presenter.AddVisitInputPresenter
import com.draneria.mvp.BaseMVPActivity

class AddVisitInputActivity : BaseMVPActivity<AddVisitInputPresenter, ActivityAddVisitInputBinding>(),
    AddVisitInputContract.View {

    /**
     * Filled by ARouter injection from the "type" extra; stays 0 until inject runs.
     */
    @JvmField
    @Autowired
    var type: Int = 0

    @JvmField
    @Autowired
    var content: String = ""

    //url传参
    companion object {
        /**
         * The keys type and content must match the injected field names, or initView reads the
         * defaults 0 and empty.
         */
        fun params(
            type: Int,
            content: String = ""
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("content", content)
            return bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads type or content, since every branch below depends on
        // them.
        ARouter.getInstance().inject(this)
        //1、复诊提醒、 2、用药提醒 、3、换药提醒、5、留言 6，新建问答题
        setTitleName(
            when (type) {
                1 -> "复诊提醒"
                2 -> "用药提醒"
                3 -> "换药提醒"
                5 -> "留言"
                6 -> "新建问答题"
                else -> ""
            }
        )

        if (type == 6) {
            binding.tvTitle.visibility = View.GONE
            binding.etSingle.visibility = View.VISIBLE
            binding.etMultiple.visibility = View.GONE
            binding.etSingle.hint = "请输入问题标题"
            binding.etSingle.setText(content)
            binding.etSingle.addTextChangedListener(EditLengthWatcher(600, binding.etMultiple, null))
        } else {
            // Type 4 or any unlisted value gives an empty label here and an empty default text
            // below.
            binding.tvTitle.text = when (type) {
                1 -> "复诊提醒"
                2 -> "用药提醒"
                3 -> "换药提醒"
                5 -> "留言"
                else -> ""
            }
            binding.etSingle.visibility = View.GONE
            binding.etMultiple.visibility = View.VISIBLE
            binding.etMultiple.addTextChangedListener(EditLengthWatcher(600, binding.etMultiple, null))
            // Passed content wins over the default, so type 2 with content shows that content
            // instead of the type-2 default.
            if (content.isNotEmpty()){
                binding.etMultiple.setText(content)
            }else{
                binding.etMultiple.setText(
                    when (type) {
                        1 -> "请近日前往医院复诊"
                        2 -> "请遵医嘱按时按量用药"
                        3 -> "请今日更换药物"
                        5 -> "请按照随访任务进行"
                        else -> ""
                    }
                )
            }
        }

        binding.tvConfirm.setOnClickListener {
            // The extras are put on this activity's own intent
            setResult(Activity.RESULT_OK, intent {
                if (this@AddVisitInputActivity.type == 6) {
                    this@AddVisitInputActivity.intent.putExtra("title", binding.etSingle.text.toString())
                } else {
                    this@AddVisitInputActivity.intent.putExtra("title", binding.tvTitle.text.toString())
                    this@AddVisitInputActivity.intent.putExtra("content", binding.etMultiple.text.toString())
                }
            })
            finish()
        }
    }

    /**
     * Nothing is loaded; the screen works only from the injected arguments.
     */
    override fun obtainData() {

    }
}
