/*
 * Holder for the signed-consultation notice that only supplies its fixed layout; it extends
 * MessageBaseHolder and binds no message fields.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;

public class CustomExpertConsultationViewMessageHolder extends MessageBaseHolder {

    public CustomExpertConsultationViewMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_expert_consultation_view_message;
    }

}
