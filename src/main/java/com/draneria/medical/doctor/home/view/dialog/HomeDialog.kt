/*
 * Collects helpers that configure a caller-supplied MaterialDialog, or build a pickerview picker,
 * and report the user's choice through callbacks. None of them calls show(); the caller does that.
 * Most inflate a custom layout, look up views by id, and dismiss only after the input passes a
 * check, showing a toast otherwise. The two herb-dosage dialogs share drugNumberDialog, which
 * reads the chosen usage from a tag on the usage view, so whoever handles onUse must store a
 * DictionaryEntity there.
 */
package com.draneria.medical.doctor.home.view.dialog

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItems
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.f2y
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.utils.show
import java.util.Calendar
import java.util.Date

/**
 * 单选列表弹窗：点选一项即回调其位置并关闭；再次调用时替换列表
 */
fun MaterialDialog.listDialog(list: List<String>, onSelect: (Int) -> Unit): MaterialDialog = apply {
    // The index passed back is the item's position in list.
    listItems(items = list) { _, index, _ -> onSelect(index) }
}

/**
 * An extension compiles to a static method that takes the receiver first, so this function would
 * have the same JVM signature as the one above; the JvmName keeps both.
 */
@JvmName("listDialogOf")
fun listDialog(dialog: MaterialDialog, list: List<String>, onSelect: (Int) -> Unit): MaterialDialog =
    dialog.listDialog(list, onSelect)

/** 添加中药时填写剂量（克）与用法；onUse 打开用法列表，onAdd 回调剂量与所选用法 */
fun addDrugHint(
    dialog: MaterialDialog,
    item: DrugsSkuPresDoctorHerbalListVo,
    onUse: () -> Unit,
    onAdd: (Int, DictionaryEntity?) -> Unit
): MaterialDialog = drugNumberDialog(dialog, R.layout.dialog_add_drug_hint, item, onUse) { num, usage ->
    onAdd(num, usage)
}.apply {
    // Runs after drugNumberDialog has installed the layout, so tvPrice is looked up in this
    // dialog's own view; the price text goes through f2y.
    getCustomView().findViewById<TextView>(R.id.tvPrice).text = "￥${f2y(item.retailPrice)}/${item.pkUnit ?: ""}"
}

/** 模板里添加中药：只填剂量 */
fun addDrugTemplateHint(
    dialog: MaterialDialog,
    item: DrugsSkuPresDoctorHerbalListVo,
    onUse: () -> Unit,
    onAdd: (Int) -> Unit
): MaterialDialog = drugNumberDialog(dialog, R.layout.dialog_add_drug_template_hint, item, onUse) { num, _ -> onAdd(num) }

/**
 * The given layout must contain tvUnit, tvUse, tvAdd and etNumber, because they are looked up
 * without null checks.
 */
private fun drugNumberDialog(
    dialog: MaterialDialog,
    layout: Int,
    item: DrugsSkuPresDoctorHerbalListVo,
    onUse: () -> Unit,
    onAdd: (Int, DictionaryEntity?) -> Unit
): MaterialDialog = dialog.apply {
    customView(layout, noVerticalPadding = true)
    val view = getCustomView()
    view.findViewById<TextView>(R.id.tvUnit).text = item.pkUnit ?: ""
    val tvUse = view.findViewById<TextView>(R.id.tvUse)
    // This only notifies the caller; the selection comes back through the tvUse tag read below.
    tvUse.setOnClickListener { onUse() }
    view.findViewById<TextView>(R.id.tvAdd).setOnClickListener {
        // Empty or non-numeric input becomes 0, and anything not above 0 is rejected with a toast:
        // "abc" is rejected, while "5" goes through.
        val num = view.findViewById<EditText>(R.id.etNumber).text.toString().toIntOrNull() ?: 0
        if (num <= 0) return@setOnClickListener "请输入药品数量".show()
        // The usage is null when nothing of that type was stored under the tag.
        onAdd(num, tvUse.getTag(R.id.tag_view_content_id) as? DictionaryEntity)
        dismiss()
    }
}

/** 药品相克提示：取消即放弃，确认则签名后继续添加 */
fun drugWarning(dialog: MaterialDialog, content: String, onCancel: () -> Unit, onConfirm: () -> Unit): MaterialDialog =
    dialog.apply {
        // The dialog cannot be cancelled, so the user must press one of the two buttons, and each
        // runs its callback before dismissing.
        cancelable(false)
        customView(R.layout.dialog_drug_warning, noVerticalPadding = true)
        val view = getCustomView()
        view.findViewById<TextView>(R.id.tvContent).text = content
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancel(); dismiss() }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener { onConfirm(); dismiss() }
    }

/** 审核不通过：填写原因后提交 */
fun MaterialDialog.auditDialog(onCommit: (String) -> Unit): MaterialDialog = apply {
    customView(R.layout.dialog_audit, noVerticalPadding = true)
    val view = getCustomView()
    val edit = view.findViewById<EditText>(R.id.editContent)
    view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismiss() }
    // Close and cancel both dismiss without committing and keep the typed text.
    view.findViewById<android.view.View>(R.id.ivbClose).setOnClickListener { dismiss() }
    view.findViewById<TextView>(R.id.btnCommit).setOnClickListener {
        val reason = edit.text.toString().trim()
        // The text is trimmed first, so input that is only whitespace is rejected.
        if (reason.isEmpty()) return@setOnClickListener "请输入不通过原因".show()
        onCommit(reason)
        // Cleared after commit, so the same dialog opens empty next time.
        edit.setText("")
        dismiss()
    }
}

/** 随访开始日期（年月日），范围 start..end */
fun visitStartTimeDialog(context: Context, start: Calendar, end: Calendar, onSelect: (Date) -> Unit): TimePickerView =
    TimePickerBuilder(context) { date, _ -> onSelect(date) }
        .setType(booleanArrayOf(true, true, true, false, false, false))
        .setRangDate(start, end)
        .setDate(start)
        .setTitleText("开始时间")
        .build()

/** 随访任务时间：第 1..N 日/周/月，回调两列的位置 */
fun visitTaskTimeDialog(context: Context, onSelect: (Int, Int) -> Unit): OptionsPickerView<String> =
    OptionsPickerBuilder(context) { options1, options2, _, _ -> onSelect(options1, options2) }
        .setTitleText("随访时间")
        .build<String>()
        .apply {
            // Two linked columns: 30 ordinals, each paired with the same three units. The callback
            // receives indexes, so picking "第3" and "周" gives (2, 1).
            val units = listOf("日", "周", "月")
            val numbers = (1..30).map { "第${it}" }
            // Builds 30 copies of the unit list, one second-column list for each first-column
            // entry.
            setPicker(numbers, numbers.map { units })
        }

/** 专家预约时段：从当天该时段的可约时间里选一个，回调（日期, 上午0/下午1/晚上2, 时间） */
fun bottomTime(
    dialog: MaterialDialog,
    scheduleDay: String,
    dayType: Int,
    list: List<String>,
    onSelect: (String, Int, String) -> Unit
): MaterialDialog = dialog.apply {
    customView(R.layout.home_dialog_doctor_reservation, noVerticalPadding = true)
    val view = getCustomView()
    view.findViewById<TextView>(R.id.tvDate).text = scheduleDay
    view.findViewById<TextView>(R.id.tvTitle).text = when (dayType) {
        0 -> "上午"
        1 -> "下午"
        else -> "晚上"
    }
    // -1 means nothing is chosen yet, and confirm is rejected until a row is tapped.
    var selected = -1
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_item_select_time, list.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<CheckBox>(R.id.itemCb).apply {
                text = item
                // Only the row whose position equals selected is checked. The checkbox is not
                // clickable, so taps reach the item listener instead.
                isChecked = holder.bindingAdapterPosition == selected
                isClickable = false
            }
        }
    }
    adapter.setOnItemClickListener { _, _, position ->
        selected = position
        // The whole grid is redrawn so the previously checked row is cleared.
        adapter.notifyDataSetChanged()
    }
    view.findViewById<RecyclerView>(R.id.rvList).apply {
        layoutManager = GridLayoutManager(context, 3)
        this.adapter = adapter
    }
    view.findViewById<android.view.View>(R.id.ivClose).setOnClickListener { dismiss() }
    view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
        if (selected < 0) return@setOnClickListener "请选择预约时间".show()
        // Passes back scheduleDay and dayType unchanged together with the picked string; for
        // example, dayType 1 with the third slot gives list[2].
        onSelect(scheduleDay, dayType, list[selected])
        dismiss()
    }
}

/** 发起会诊：患者是否在场与会诊目的 */
fun showPatientInfo(dialog: MaterialDialog, onConfirm: (Boolean, String) -> Unit): MaterialDialog = dialog.apply {
    title(text = "会诊信息")
    customView(R.layout.home_dialog_doctor_is_patient)
    // Without auto-dismiss, a rejected confirm keeps the dialog open, so both buttons dismiss
    // explicitly.
    noAutoDismiss()
    val view = getCustomView()
    positiveButton(text = "确定") {
        val purpose = view.findViewById<EditText>(R.id.etContent).text.toString().trim()
        if (purpose.isEmpty()) return@positiveButton "请填写会诊目的".show()
        // The checkbox state goes first and the trimmed purpose second.
        onConfirm(view.findViewById<CheckBox>(R.id.cbIsPatient).isChecked, purpose)
        dismiss()
    }
    negativeButton(text = "取消") { dismiss() }
}
