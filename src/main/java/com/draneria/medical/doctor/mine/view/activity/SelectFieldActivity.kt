/*
 * Lets the user tick field entries loaded for a department and add free text, then returns both as
 * one ';'-joined "name" result. initView injects the extras, restores earlier text and starts the
 * load; the presenter answers through success, which fills the tag list; the title-bar save button
 * builds the result. Tick state lives only on the adapter's FieldEntity items, so the result reads
 * it back from adapter.data.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.SelectFieldContract
import com.draneria.medical.doctor.mine.databinding.ActivitySelectFieldBinding
import com.draneria.medical.doctor.mine.entity.FieldEntity
import com.draneria.medical.doctor.mine.presenter.SelectFieldPresenter
import com.draneria.medical.doctor.mine.view.adapter.SelectFieldAdapter
import com.draneria.medical.doctor.mine.view.widget.FlowLayoutManager
import com.draneria.mvp.BaseMVPActivity

class SelectFieldActivity : BaseMVPActivity<SelectFieldPresenter, ActivitySelectFieldBinding>(),
    SelectFieldContract.View {
    @JvmField
    var title: String = ""

    @JvmField
    var deptId: String = ""

    @JvmField
    var historyContent = ""
    private val adapter: SelectFieldAdapter by lazy { SelectFieldAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads title, deptId or historyContent, since until then they
        // hold their empty defaults.
        ARouter.getInstance().inject(this)
        setTitleName(title)

        initEditContent()
        initAdapter()

        val historyArray = historyContent.split(";")
        binding.editContent.setText(historyContent)
    }

    override fun obtainData() {
        tvBarRight.setOnClickListener {
            setResult(RESULT_OK, intent {
                // Selected field names joined by ';', followed by the free text
                val array = adapter.data.filter { it.isSelect }.map { it.content }.joinToString(";")
                // For ticked "A" and "B" with text "note" the extra is "A;B;note"; with nothing
                // ticked it is just the text, and with nothing at all it is empty.
                putExtra("name", "${if (array.isNotEmpty()) "$array;" else ""}${binding.editContent.text}")
            })
            finish()
        }
    }

    private fun initEditContent() {
        binding.tvNum.text = "0/150"
        binding.editContent.addTextChangedListener(
            EditLengthWatcher(
                300,
                binding.editContent,
                object : EditLengthWatcher.TextChangeListener {
                    override fun onTextChangeListener(current: Int, maxLength: Int) {
                        binding.tvNum.text = "${current}/${maxLength}"
                    }

                }
            ))

        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.visibility = View.VISIBLE
    }

    private fun initAdapter() {
        binding.rvInfo.layoutManager = FlowLayoutManager()
        binding.rvInfo.itemAnimator = null
        adapter.addChildClickViewIds(R.id.itemCb)
        binding.rvInfo.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemCb) {
                val entity = adapter.getItem(position) as FieldEntity
                // Flips the flag on the shared entity itself and redraws only that row; the save
                // handler later reads these flags.
                entity.isSelect = !entity.isSelect
                adapter.notifyItemChanged(position)
            }
        }

        loadData()
    }

    private fun loadData() {
        // With no department id no request is sent, so the list stays empty and success is not
        // called from here.
        if (deptId.isNotEmpty()) {
            presenter.getField(deptId)
        }
    }

    override fun success(t: MutableList<FieldEntity>) {
        // An empty result hides the list background and leaves the adapter's earlier items
        // untouched.
        if (t.size < 1) {
            binding.viewBg.visibility = View.GONE
            return
        }
        binding.viewBg.visibility = View.VISIBLE
        adapter.setList(t)
    }
}
