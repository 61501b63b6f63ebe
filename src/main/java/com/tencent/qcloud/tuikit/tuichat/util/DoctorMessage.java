/*
 * Holds one process-wide set of consultation IDs (order, interaction, expert) and returns them
 * together as a JSON object string. Setting the order ID clears the interaction ID and the
 * reverse, so only the last of those two setters called keeps its value.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DoctorMessage {

    private static volatile DoctorMessage doctorMessage;

    private String orderId;
    private String interacId;
    private String expertId;

    private DoctorMessage() {

    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to other threads.
     */
    public static DoctorMessage getInstance() {
        if (doctorMessage == null) {
            synchronized (DoctorMessage.class) {
                if (doctorMessage == null) {
                    doctorMessage = new DoctorMessage();
                }
            }
        }
        return doctorMessage;
    }

    /**
     * Returns all three IDs, not just the order ID; e.g. after setOrderId("A1") and
     * setExpertId("E9") it gives {"orderId":"A1","interacId":"","expertId":"E9"}.
     */
    public String getOrderId() {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("interacId", interacId);
        jsonObject.addProperty("expertId", expertId);
        return gson.toJson(jsonObject);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        interacId = "";
    }

    public void setInteracId(String interacId) {
        this.interacId = interacId;
        orderId = "";
    }

    /**
     * Unlike the other two setters, this clears no other ID.
     */
    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }
}
