// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: a request built on OkHttp 4 against NetConfig's host.
package com.drake.net.request;

import com.drake.net.NetConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest {

    protected HttpUrl.Builder httpUrl = HttpUrl.get("http://localhost/").newBuilder(); // replaced by setPath, which keeps its query
    private String path;
    private Object group;
    private Method method = Method.GET;
    private final Request.Builder okHttpRequest = new Request.Builder();
    private OkHttpClient okHttpClient = NetConfig.INSTANCE.getOkHttpClient();

    public String getPath() {
        return path;
    }

    /** an absolute url, or a path joined to NetConfig's host */
    public void setPath(String path) {
        this.path = path;
        String url = path == null ? "" : path;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String host = NetConfig.INSTANCE.getHost();
            // The host and path are joined with exactly one slash: host a.b/ and path /x give
            // a.b/x. Any query set earlier is kept. Net's setPath joins host and path as given and
            // starts a new url.
            url = host.endsWith("/") && url.startsWith("/") ? host + url.substring(1)
                    : !host.endsWith("/") && !url.startsWith("/") && !url.isEmpty() ? host + "/" + url : host + url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new com.drake.net.exception.URLParseException(url, null);
        HttpUrl.Builder builder = parsed.newBuilder();
        HttpUrl old = httpUrl.scheme("http").host("localhost").build(); // only its query parameters carry over
        for (String name : old.queryParameterNames()) {
            for (String value : old.queryParameterValues(name)) builder.addQueryParameter(name, value);
        }
        httpUrl = builder;
    }

    public Object getGroup() {
        return group;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Request.Builder getOkHttpRequest() {
        return okHttpRequest;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void setOkHttpClient(OkHttpClient client) {
        this.okHttpClient = client;
    }

    public void tag(Object tag) {
        okHttpRequest.tag(tag);
    }

    public void setQuery(String name, Object value) {
        httpUrl.removeAllQueryParameters(name);
        if (value != null) httpUrl.addQueryParameter(name, String.valueOf(value));
    }

    public void addQuery(String name, Object value) {
        if (value != null) httpUrl.addQueryParameter(name, String.valueOf(value));
    }

    public void setHeader(String name, String value) {
        okHttpRequest.header(name, value);
    }

    public void addHeader(String name, String value) {
        okHttpRequest.addHeader(name, value);
    }

    public abstract void param(String name, Object value);

    protected abstract RequestBody body();

    public Request buildRequest() {
        if (path == null) setPath("");
        return okHttpRequest.method(method.name(), body()).url(httpUrl.build()).build();
    }
}
