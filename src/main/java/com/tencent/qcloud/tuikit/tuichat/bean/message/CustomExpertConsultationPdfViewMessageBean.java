package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 会诊单消息
 */
public class CustomExpertConsultationPdfViewMessageBean extends TUIMessageBean {

    public String businessID = "expert_consultation_pdf_view";
    private String doctorName = "";
    private String toDoctorName = "";
    private String imgUrl = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // Fields are not reset here, so if parsing fails or yields null they keep their previous
        // values, which are "" on a fresh bean.
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String msg = new String(data);
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // Numbers are read as their text, while a nested object makes fromJson throw
            // JsonSyntaxException, which the catch below absorbs.
            HashMap<String, String> map = gson.fromJson(msg, type);
            if (map != null) {
                doctorName = map.get("doctorName");
                toDoctorName = map.get("toDoctorName");
                imgUrl = map.get("imgUrl");
            }
        } catch (JsonSyntaxException e) {
        }

        // Extra text is set even when parsing failed.
        setExtra("会诊单消息");
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getToDoctorName() {
        return toDoctorName;
    }

    public void setToDoctorName(String toDoctorName) {
        this.toDoctorName = toDoctorName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String onGetDisplayString() {
        return "会诊单消息";
    }
}
