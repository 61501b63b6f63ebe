package com.draneria.medical.doctor.home.view.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAuditListBinding
import com.draneria.medical.doctor.home.entity.AuditListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * status is fixed per adapter instance; 1 hides the user info group for unchecked items, and any
 * value other than 3 hides the reason group.
 */
class AuditListAdapter(private val status: Int) :
        BaseBindingQuickAdapter<AuditListEntity, AdapterAuditListBinding>() {
    override fun convert(holder: BaseBindingHolder, item: AuditListEntity) {
        val viewBinding = holder.viewBinding as AdapterAuditListBinding
        // Checked items always show the user info group and the creation time; unchecked or null
        // checkStatus shows the doctor check time instead.
        if (item.checkStatus == true) {
            holder.setGone(R.id.itemUserInfoGroup, false)
            holder.setText(R.id.itemTvTime, item.createTime)
        } else {
            holder.setGone(R.id.itemUserInfoGroup, status == 1)
            holder.setText(R.id.itemTvTime, item.doctorCheckTime)
        }
        holder.setText(
            R.id.itemTvStatus, when (item.status) {
                1 -> "待审核"
                2 -> "审核通过"
                3 -> "已驳回"
                else -> ""
            }
        ).setGone(R.id.itemReasonGroup, status != 3)
        GlideUtil.loadImage(viewBinding.itemIvCover, item.avatar ?: "")
        // presType 0 hides the Chinese medicine label and 1 hides the Western one, so exactly one
        // label remains for those two values; any other value leaves both visible.
        holder.setGone(R.id.tvChinaMedicine, item.presType == 0)
            .setGone(R.id.tvWesternMedicine, item.presType == 1)
            .setText(R.id.itemTvName, item.doctorName)
            .setText(
                R.id.itemTvTitle,
                String.format(context.getString(R.string.home_diagnosis_value), item.diagnosis)
            )

        // Any presType other than 0, including null, puts a dosage-form label on its own line
        // before the product name, dosageForm 0 picking one label and every other value the
        // second.
        if (item.presType != 0) {
            val content = String.format(
                context.getString(R.string.home_product_value),
                (if (item.dosageForm == 0) "中药饮片" else "中药颗粒") + "\n" + (item.productName ?: "")
            )
            initSpannable(content, viewBinding.itemTvContent, context)
        } else {
            val content =
                String.format(context.getString(R.string.home_product_value), item.productName ?: "")
            initSpannable(content, viewBinding.itemTvContent, context)
        }

        val reason =
            String.format(context.getString(R.string.home_reason_value), item.reason ?: "")
        initReason(reason, viewBinding.itemTvReason, context)
    }

    private fun initSpannable(text: String, tv: TextView, context: Context) {
        val ss = SpannableStringBuilder()
        ss.append(text)
        // The span covers characters 0 to 4, so the text must hold at least four characters; the
        // fixed colour replaces the default link colour and the underline is removed.
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_333333)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = ss
    }

    private fun initReason(text: String, tv: TextView, context: Context) {
        val ss = SpannableStringBuilder()
        ss.append(text)
        // Same span setup as initSpannable, differing only in the colour applied.
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_218DFF)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = ss
    }
}
