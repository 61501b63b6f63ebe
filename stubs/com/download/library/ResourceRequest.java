// Stand-in for Downloader (com.download.library, AgentWeb's companion): one download to a file, done with OkHttp
package com.download.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

public class ResourceRequest {
    private final Context context;
    private String url = "";
    private File target;
    private boolean uniquePath = true;
    private boolean forceDownload;
    private boolean autoOpen;

    ResourceRequest(Context context) {
        this.context = context;
    }

    public ResourceRequest url(String url) { this.url = url; return this; }
    public ResourceRequest target(File file) { target = file; return this; }
    public ResourceRequest setUniquePath(boolean unique) { uniquePath = unique; return this; }
    public ResourceRequest setForceDownload(boolean force) { forceDownload = force; return this; }
    /** The progress notification: there is none here. */
    public ResourceRequest setEnableIndicator(boolean enable) { return this; }
    public ResourceRequest autoOpenIgnoreMD5() { autoOpen = true; return this; }

    /** Downloads synchronously; the file, or null when the download failed. An existing file is kept unless forced. */
    public File get() {
        try {
            return download();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File download() throws IOException {
        File file = target;
        if (file == null) {
            File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
            String name = Uri.parse(url).getLastPathSegment();
            // The name comes only from the URL's last path segment here; the library can also take
            // it from the response's Content-Disposition header.
            file = new File(new File(dir, "Download"), name == null || name.trim().isEmpty() ? Integer.toHexString(url.hashCode()) : name);
        }
        if (file.exists() && !forceDownload) return file;
        if (file.exists() && uniquePath) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            for (int i = 1; file.exists(); i++) {
                file = new File(file.getParentFile(), dot < 0 ? name + "(" + i + ")" : name.substring(0, dot) + "(" + i + ")" + name.substring(dot));
            }
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        // A single plain GET, with no resuming of a partial download as the library can do.
        try (Response response = DownloadImpl.CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code() + " for " + url);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(file)) throw new IOException("cannot write " + file);
        if (autoOpen) open(file);
        return file;
    }

    private void open(File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }
}
