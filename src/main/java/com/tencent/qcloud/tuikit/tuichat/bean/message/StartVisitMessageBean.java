package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Holds only a public businessID preset to "start_chat", with no parsing or display logic.
 */
public class StartVisitMessageBean {

    public String businessID = "start_chat";

}
