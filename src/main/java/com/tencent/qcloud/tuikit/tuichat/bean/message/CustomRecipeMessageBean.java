/*
 * Decodes an electronic prescription message by parsing the custom element's bytes as a JSON
 * string map and keeping its id, name and diagnosis for CustomRecipeMessageHolder. The extra text
 * is set whatever the parse outcome.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CustomRecipeMessageBean extends TUIMessageBean {

    public String businessID = "recipe_view";
    private String name = "";
    private String diagnosis = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // Reset before parsing so that a failed or null parse leaves empty strings rather than
        // values from an earlier message.
        name = "";
        diagnosis = "";
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String msg = new String(data);
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> map = gson.fromJson(msg, type);
            if (map != null) {
                setId(map.get("id"));
                // Missing keys yield null here, overwriting the empty defaults.
                name = map.get("name");
                diagnosis = map.get("diagnosis");
            }
        } catch (JsonSyntaxException e) {
        }


        setExtra("电子处方消息");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public String onGetDisplayString() {
        return "电子处方消息";
    }

}
