// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.download.DownloadManager (downloads to a file over OkHttp).
package com.alipay.mobile.common.transport.download;

import android.content.Context;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallbackAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;

public class DownloadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public DownloadManager(Context context) {
    }

    public void addDownload(final DownloadRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TransportCallbackAdapter cb = request.getTransportCallback();
                okhttp3.Request http = new okhttp3.Request.Builder().url(request.getUrl()).build();
                try (okhttp3.Response resp = CLIENT.newCall(http).execute()) {
                    if (!resp.isSuccessful() || resp.body() == null) {
                        if (cb != null) cb.onFailed(request, resp.code(), resp.message());
                        return;
                    }
                    File file = new File(request.getPath());
                    try (InputStream in = resp.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    if (cb != null) cb.onPostExecute(request, new Response(resp.code()));
                } catch (Exception e) {
                    if (cb != null) cb.onFailed(request, -1, e.getMessage());
                }
            }
        }, "mpaas-download").start();
    }
}
