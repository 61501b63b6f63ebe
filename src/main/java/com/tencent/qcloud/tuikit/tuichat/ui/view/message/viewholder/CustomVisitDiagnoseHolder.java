/*
 * Binds a follow-up questionnaire card: layoutVariableViews puts the
 * CustomVisitDiagnoseMessageBean name in the content text and makes the whole root layout
 * clickable, opening the questionnaire detail page with the message id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVisitDiagnoseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomVisitDiagnoseHolder extends MessageContentHolder {

    private TextView tvContent;
    private ConstraintLayout clRoot;

    public CustomVisitDiagnoseHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
        clRoot = itemView.findViewById(R.id.clRoot);
        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.visit_diagnose_custom_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        String id = "";
        String name = "";

        // Other bean types keep the empty defaults, so the card shows no text and a click sends an
        // empty id.
        if (msg instanceof CustomVisitDiagnoseMessageBean) {
            CustomVisitDiagnoseMessageBean bean = (CustomVisitDiagnoseMessageBean) msg;
            id = bean.getId();
            name = bean.getName();
        }

        tvContent.setText(name);

        final String finalLink = id;
        // The root view, not a single link, takes the click, and it is rebound on each bind so
        // that a recycled holder uses the current id.
        clRoot.setOnClickListener(v -> {

            ARouter.getInstance().build("/home/visitDiagnoseDetailActivity")
                    .withString("id", finalLink)
                    .navigation();

        });

    }

}
