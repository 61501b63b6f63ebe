// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: a request whose parameters go into the url.
package com.drake.net.request;

import okhttp3.RequestBody;

public class UrlRequest extends BaseRequest {

    @Override
    public void param(String name, Object value) {
        setQuery(name, value);
    }

    @Override
    protected RequestBody body() {
        return null;
    }
}
