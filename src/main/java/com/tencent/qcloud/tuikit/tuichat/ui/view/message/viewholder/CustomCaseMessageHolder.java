/*
 * Binds an electronic case record card in the chat list. The constructor looks up the text views
 * once, getVariableLayout supplies the card layout, and layoutVariableViews copies chief complaint
 * and diagnosis from a CustomCaseMessageBean into them. It also wires the detail link to open the
 * case page with the message id; any other message type shows empty text and passes an empty id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * 电子病历消息
 */
public class CustomCaseMessageHolder extends MessageContentHolder {

    private TextView tvDiagnosisValue;

    private TextView tvChiefComplaintValue;

    private TextView tvDetail;

    public CustomCaseMessageHolder(View itemView) {
        super(itemView);
        tvDiagnosisValue = itemView.findViewById(R.id.tvDiagnosisValue);
        tvChiefComplaintValue = itemView.findViewById(R.id.tvChiefComplaintValue);
        tvDetail = itemView.findViewById(R.id.tvDetail);
        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.case_custom_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        String id = "";
        String chiefComplaint = "";
        String diagnosis = "";

        // The instanceof check keeps a mismatched bean from throwing ClassCastException, and the
        // "" defaults then stand.
        if (msg instanceof CustomCaseMessageBean) {
            CustomCaseMessageBean customCaseMessageBean = (CustomCaseMessageBean) msg;
            id = customCaseMessageBean.getId();
            chiefComplaint = customCaseMessageBean.getChiefComplaint();
            diagnosis = customCaseMessageBean.getDiagnosis();
        }

        tvChiefComplaintValue.setText(chiefComplaint);
        tvDiagnosisValue.setText(diagnosis);


        String finalLink = id;
        // Set on every bind because holders are recycled; replacing the listener makes a click use
        // this message's id, not an earlier one's.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/home/caseCardInfoActivity")
                        .withString("id", finalLink)
                        .navigation();

            }
        });

    }
}
