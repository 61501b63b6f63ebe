/*
 * Fixed-text notice message: onProcessMessage ignores the payload and stores the same notice as
 * extra text that onGetDisplayString returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomExpertConsultationViewMessageBean extends TUIMessageBean {

    public String businessID = "expert_consultation_view";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("会诊医生已签署会诊单，等待申请医生签署。");
    }

    @Override
    public String onGetDisplayString() {
        return "会诊医生已签署会诊单，等待申请医生签署。";
    }
}
