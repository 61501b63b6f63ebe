package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Holds only a public businessID preset to "visits_evaluation", with no parsing or display logic.
 */
public class EndOrderMessageBean {
    public String businessID = "visits_evaluation";
}
