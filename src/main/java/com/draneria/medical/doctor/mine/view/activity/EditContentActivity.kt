/*
 * Lets the user edit a routed text and hands it back to the caller. initView injects title and
 * historyContent first, then sets up the field, its counter and the save button, and only then
 * loads the old text, so the TextWatcher is attached when setText fires. Saving returns the text
 * under the "name" extra with RESULT_OK and closes the screen.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.base.utils.setEditHint
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.ActivityEditContentBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 编辑内容
 */
class EditContentActivity :
    BaseMVPActivity<NullObjectPresenter, ActivityEditContentBinding>() {

    @JvmField
    var title = ""

    @JvmField
    var historyContent = ""


    override fun obtainData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setTitleName and setText, which read the injected fields.
        ARouter.getInstance().inject(this)
        setTitleName(title)

        initEditContent()
        binding.editContent.setText(historyContent)
    }

    private fun initEditContent() {
        with(binding.editContent) {
            setEditHint(
                R.drawable.mine_icon_hint_edit,
                getString(R.string.mine_field_hint)
            )
        }
        // The counter starts at 0/150 (300 / 2); after that the watcher's listener overwrites it
        // with its own current and max values.
        binding.tvNum.text = "0/${300 / 2}"
        binding.editContent.addTextChangedListener(EditLengthWatcher(300, binding.editContent,
            object : EditLengthWatcher.TextChangeListener {
                override fun onTextChangeListener(current: Int, maxLength: Int) {
                    binding.tvNum.text = "$current/$maxLength"
                }
            }))

        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener {
            setResult(
                RESULT_OK,
                intent {
                    putExtra("name", binding.editContent.text.toString())
                }
            )
            finish()
        }
    }
}
