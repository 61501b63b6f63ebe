/*
 * Binds an electronic prescription card. The constructor caches the diagnosis, name and detail
 * views, getVariableLayout names the card layout, and layoutVariableViews fills name and diagnosis
 * from a CustomRecipeMessageBean and routes detail clicks to the prescription page with the
 * message id. A different bean type leaves both texts empty and passes an empty id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRecipeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * 电子处方消息
 */
public class CustomRecipeMessageHolder extends MessageContentHolder {

    private TextView tvDiagnosisValue;

    private TextView tvNameValue;

    private TextView tvDetail;

    public CustomRecipeMessageHolder(View itemView) {
        super(itemView);
        tvDiagnosisValue = itemView.findViewById(R.id.tvDiagnosisValue);
        tvNameValue = itemView.findViewById(R.id.tvNameValue);
        tvDetail = itemView.findViewById(R.id.tvDetail);
        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.recipe_custom_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        String id = "";
        String name = "";
        String diagnosis = "";

        // Without a match the "" defaults are shown, and the cast runs only inside this check.
        if (msg instanceof CustomRecipeMessageBean) {
            CustomRecipeMessageBean customCaseMessageBean = (CustomRecipeMessageBean) msg;
            id = customCaseMessageBean.getId();
            name = customCaseMessageBean.getName();
            diagnosis = customCaseMessageBean.getDiagnosis();
        }

        tvDiagnosisValue.setText(diagnosis);
        tvNameValue.setText(name);

        final String finalLink = id;
        // Reset on each bind because a recycled holder would otherwise open an earlier message's
        // prescription. Unlike the consultation card, this handler sends an empty or null id too.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/home/recipeCardInfoActivity")
                        .withString("id", finalLink)
                        .navigation();
            }
        });


    }
}
