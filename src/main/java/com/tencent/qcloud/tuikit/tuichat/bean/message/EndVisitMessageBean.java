package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Holds only a public businessID preset to "end_chat", with no parsing or display logic.
 */
public class EndVisitMessageBean {

    public String businessID = "end_chat";

}
