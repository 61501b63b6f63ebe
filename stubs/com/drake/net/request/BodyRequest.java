// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: a request with a form or JSON body.
package com.drake.net.request;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyRequest extends BaseRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final FormBody.Builder form = new FormBody.Builder();
    private RequestBody body;

    public BodyRequest() {
        setMethod(Method.POST);
    }

    @Override
    public void param(String name, Object value) {
        if (value != null) form.add(name, String.valueOf(value));
    }

    public void json(String json) {
        body = RequestBody.create(json == null ? "{}" : json, JSON);
    }

    public void json(Map<String, ?> map) {
        json(new Gson().toJson(map));
    }

    public void setBody(RequestBody body) {
        this.body = body;
    }

    @Override
    protected RequestBody body() {
        return body != null ? body : form.build();
    }
}
