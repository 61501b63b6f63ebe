// Stand-in for Downloader (com.download.library, AgentWeb's companion): DownloadImpl
package com.download.library;

import android.content.Context;

import okhttp3.OkHttpClient;

public class DownloadImpl {
    static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context;
    }

    public static DownloadImpl getInstance(Context context) {
        // A new object on each call here; the library returns one shared instance.
        return new DownloadImpl(context.getApplicationContext());
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(context.getApplicationContext());
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(context).url(url);
    }
}
