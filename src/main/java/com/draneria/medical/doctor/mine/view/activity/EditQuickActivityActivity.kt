/*
 * Edits one quick-phrase entry and sends it back together with its position. getParam builds the
 * Bundle whose keys match what the generated syringe reads, and initView injects those values
 * before filling the title, the text and an icon hint. The save listener set up in obtainData
 * refuses blank input and otherwise returns content and position with RESULT_OK.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.EditQuickActivityContract
import com.draneria.medical.doctor.mine.databinding.ActivityEditQuickBinding
import com.draneria.medical.doctor.mine.presenter.EditQuickActivityPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class EditQuickActivityActivity :
    BaseMVPActivity<EditQuickActivityPresenter, ActivityEditQuickBinding>(),
    EditQuickActivityContract.View {

    companion object {
        /**
         * These keys must stay identical to the ones the syringe reads, or the fields silently
         * keep their defaults.
         */
        fun getParam(
            content: String,
            position: Int,
            title: String = "快捷语设置",
            hint: String = "请输入常用语内容"
        ): Bundle {
            val param = Bundle().apply {
                putString("content", content)
                putInt("position", position)
                putString("title", title)
                putString("hint", hint)
            }
            return param
        }
    }

    @JvmField
    var position = 0

    @JvmField
    var content = ""

    @JvmField
    var title = "快捷语设置"

    @JvmField
    var hint = "请输入常用语内容"

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        setTitleName(title)
        binding.editContent.setText(content)
        initEditHint()
    }

    override fun obtainData() {
        binding.tvSave.setOnClickListener {
            // Whitespace-only input counts as empty and leaves the screen open with no result set;
            // valid text is returned untrimmed.
            if (binding.editContent.text.toString().trim().isEmpty()) {
                "请输入常用语内容".show()
                return@setOnClickListener
            }
            setResult(
                RESULT_OK,
                intent {
                    putExtra("content", binding.editContent.text.toString())
                    // The position is echoed back unchanged beside the edited content.
                    putExtra("position", position)
                }
            )
            finish()
        }
    }

    private fun initEditHint() {
        // The ImageSpan covers [0,1) of "_  $hint", so the underscore is drawn as the icon; the
        // default hint becomes the icon, two spaces, then the prompt.
        val imageSpan = ImageSpan(this, R.drawable.mine_icon_hint_edit)
        val placeholderText = "_  $hint"
        val spannableString = SpannableString(placeholderText)
        spannableString.setSpan(
            imageSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.editContent.hint = spannableString
    }
}
