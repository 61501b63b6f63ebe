/*
 * Binds a consultation form card: layoutVariableViews shows the requesting and receiving doctor
 * names from a CustomExpertConsultationPdfViewMessageBean and makes the detail link open the PDF
 * view page with the bean's image URL. Views are found once in the constructor, and
 * getVariableLayout names the card layout.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomExpertConsultationPdfViewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * 会诊单消息
 */
public class CustomExpertConsultationPdfViewMessageHolder extends MessageContentHolder {

    private TextView tvDoctorName;

    private TextView tvToDoctorName;

    private TextView tvDetail;

    public CustomExpertConsultationPdfViewMessageHolder(View itemView) {
        super(itemView);
        tvDoctorName = itemView.findViewById(R.id.tvDoctorName);
        tvToDoctorName = itemView.findViewById(R.id.tvToDoctorName);
        tvDetail = itemView.findViewById(R.id.tvDetail);
        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_expert_consultation_pdf_view_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        String doctorName = "";
        String toDoctorName = "";
        String imgUrl = "";

        if (msg instanceof CustomExpertConsultationPdfViewMessageBean) {
            CustomExpertConsultationPdfViewMessageBean bean = (CustomExpertConsultationPdfViewMessageBean) msg;
            // imgUrl is not displayed; it is only captured for the click handler below.
            imgUrl = bean.getImgUrl();
            doctorName = bean.getDoctorName();
            toDoctorName = bean.getToDoctorName();
        }

        tvDoctorName.setText(doctorName);
        tvToDoctorName.setText(toDoctorName);

        final String finalLink = imgUrl;
        // Rebound on each bind so that a recycled holder opens the current message's URL.
        tvDetail.setOnClickListener(v -> {

            // A null or empty URL, for example from a payload without imgUrl or from a
            // non-matching bean, makes the click do nothing.
            if (finalLink == null || finalLink.isEmpty()) {
                return;
            }

            ARouter.getInstance().build("/home/expertConsultationPdfActivity")
                    .withString("imgUrl", finalLink)
                    .navigation();
        });


    }
}
