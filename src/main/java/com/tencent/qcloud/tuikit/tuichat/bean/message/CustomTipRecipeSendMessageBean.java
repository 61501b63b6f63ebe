/*
 * Fixed-text notice: the payload is never read, and both the extra and display text are the same
 * constant prescription-review notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomTipRecipeSendMessageBean extends TUIMessageBean {

    public String businessID = "wait_prescribe_examine";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        setExtra("处方笺开具成功，药师正在审核...");
    }

    @Override
    public String onGetDisplayString() {
        return "处方笺开具成功，药师正在审核...";
    }
}
