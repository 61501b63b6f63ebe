/*
 * Holder for the pharmacist-review notice shown after a prescription is issued; it only supplies
 * the fixed layout and binds no fields.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * 药师审核中提示
 */
public class CustomTipRecipeSendMessageHolder extends MessageBaseHolder {

    public CustomTipRecipeSendMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_recipe_send_tip;
    }
}
