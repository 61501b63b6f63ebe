/*
 * Builds and posts one system notification for a push message, and cancels posted notifications by
 * id. showNotification reads the message fields and the app icon. For style 2 it blocks until the
 * banner image and small icon have downloaded. It then builds the custom expanded layout, takes
 * the next id from preferences, and posts a notification whose tap and swipe-away broadcasts go to
 * UserActionReceiver. downloadImages stores its results in instance fields that buildRemoteViews
 * reads, so it must run first.
 */
package com.alipay.pushsdk.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallbackAdapter;
import com.alipay.mobile.common.transport.download.DownloadManager;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.PushPreferences;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.rome.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class NotificationHandler {

    /**
     * 24-hour hour:minute text shown as the time in the custom layout.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Set by downloadImages; buildRemoteViews checks them before touching the matching
     * DownloadTarget, which is null when its URL was empty.
     */
    private boolean hasImageUrl;
    private boolean hasIconUrl;

    private DownloadTarget imageEntry;
    private DownloadTarget iconEntry;

    /**
     * Returns the posted notification id, or 0 when no NotificationManager is available.
     */
    public int showNotification(Context context, MPPushMsg mpPushMsg) {
        String title = mpPushMsg.getTitle();
        String content = mpPushMsg.getContent();
        String iconUrl = mpPushMsg.getIconUrl();
        String imageUrl = mpPushMsg.getImageUrl();
        int style = mpPushMsg.getPushStyle();

        // 获取应用 icon 用于显示在通知栏
        PackageManager packageManager = context.getPackageManager();
        // Stays 0 when the package lookup fails, and 0 later means no small icon and no app icon
        // in the layout.
        int iconRes = 0;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            iconRes = applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        // Downloads finish before the layout is built, so the layout sees which files are on disk.
        if (style == 2) {
            downloadImages(context, imageUrl, iconUrl);
        }
        RemoteViews rv = buildRemoteViews(context, style, title, content, iconRes);

        PushPreferences pushPreferences = PushPreferences.getInstance(context);
        // The last posted id is kept in preferences. Stored 0, meaning none yet, starts at 10000;
        // a stored 10005 gives 10006.
        int notifyId = pushPreferences.getInt2("notifyId");
        if (notifyId == 0) {
            notifyId = 10000;
        } else {
            notifyId = notifyId + 1;
        }
        // Both PendingIntents share request code notifyId but carry different actions, so the
        // system keeps them apart. FLAG_ONE_SHOT lets each fire once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId,
                PushIntentFactory.createClickIntent(context, mpPushMsg),
                PendingIntent.FLAG_ONE_SHOT);
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context, notifyId,
                PushIntentFactory.createIgnoreIntent(context, mpPushMsg),
                PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            Notification notification = buildNotification(context, title, content, iconRes, rv,
                    pendingIntent, deleteIntent);
            notificationManager.notify(notifyId, notification);
            // The id is saved only after notify, so a failed lookup of the service does not
            // consume an id.
            pushPreferences.putInt2("notifyId", notifyId);
            return notifyId;
        } else {
            return 0;
        }
    }

    /**
     * Does nothing if the notification service is unavailable.
     */
    public void cancelNotification(Context context, int id) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(id);
            LogUtil.d("NotificationHandler", "cancel notifyId: " + id);
        }
    }

    /**
     * Empty title or content and a zero icon are left unset instead of passing blanks to the
     * builder.
     */
    private static Notification buildNotification(Context context, String title, String content,
                                                  int iconRes, RemoteViews rv,
                                                  PendingIntent pendingIntent,
                                                  PendingIntent deleteIntent) {
        Notification.Builder builder = new Notification.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content);
        }
        if (iconRes > 0) {
            builder.setSmallIcon(iconRes);
        }
        // Notification channels exist from Android O, and the notification is tied to the
        // "mpaas_default" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("mpaas_default");
        }
        // The custom expanded view is applied only on Android N and later, and only when a style
        // produced one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && rv != null) {
            builder.setCustomBigContentView(rv);
        }
        // Auto-cancel removes the notification when it is tapped; the delete intent fires when the
        // user dismisses it.
        builder
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteIntent);
        return builder.build();
    }

    /**
     * Returns null for style 0 or less, which means no custom expanded view. Style 1 gives title,
     * time, app icon and content. Style 2 also adds the downloaded banner and icon.
     */
    private RemoteViews buildRemoteViews(Context context, int style, String title, String content,
                                         int iconRes) {
        if (style <= 0) {
            return null;
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                R.layout.notification_custom_big_content_view);
        rv.setTextViewText(R.id.tv_msg_title, title);
        rv.setTextViewText(R.id.tv_msg_time, formatNow());

        if (iconRes > 0) {
            rv.setImageViewResource(R.id.iv_app_icon, iconRes);
        }

        boolean hasContent = !TextUtils.isEmpty(content);
        if (hasContent) {
            rv.setTextViewText(R.id.tv_msg_content, content);
        }
        // The content view is hidden rather than left empty when there is no content.
        rv.setViewVisibility(R.id.tv_msg_content, hasContent ? View.VISIBLE : View.GONE);

        if (style == 2) {
            // Needs a URL, a finished download and a decodable file; failing any of these hides
            // the image view.
            boolean hasImage = hasImageUrl && imageEntry.downloaded;
            if (hasImage) {
                // The banner is scaled toward 225dp wide, the icon below toward 38dp.
                Bitmap notify_banner = loadScaledBitmap(context, imageEntry.localPath, 225);
                if (notify_banner == null) {
                    hasImage = false;
                } else {
                    rv.setImageViewBitmap(R.id.iv_msg_image, notify_banner);
                }
            }
            rv.setViewVisibility(R.id.iv_msg_image, hasImage ? View.VISIBLE : View.GONE);

            boolean hasIcon = hasIconUrl && iconEntry.downloaded;
            if (hasIcon) {
                Bitmap notify_icon = loadScaledBitmap(context, iconEntry.localPath, 38);
                if (notify_icon == null) {
                    hasIcon = false;
                } else {
                    rv.setImageViewBitmap(R.id.iv_msg_icon, notify_icon);
                }
            }
            rv.setViewVisibility(R.id.iv_msg_icon, hasIcon ? View.VISIBLE : View.GONE);
        }
        return rv;
    }

    /**
     * Returns null for an empty path, a missing file or a file that cannot be opened.
     */
    private static Bitmap loadScaledBitmap(Context context, String imagePath, int targetDp) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            return null;
        }
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            // The first pass reads only the dimensions into opt and decodes no pixels.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, opt);
            int bannerPx = dpToPx(context, targetDp); // 最大像素值
            // 根据图片实际宽度计算缩放比
            int sampleSize = opt.outWidth / bannerPx;
            // Also skips the negative ratio that follows when the bounds pass cannot read the file
            // and outWidth is -1.
            if (sampleSize > 0) {
                opt.inSampleSize = sampleSize;
            }
            fis = new FileInputStream(imageFile);
            // Must be reset, or the second decode would again return only bounds and a null
            // bitmap.
            opt.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(fis, null, opt);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Resets both URL flags on each call and waits on the calling thread until every started
     * download has ended.
     */
    private void downloadImages(Context context, String imageUrl, String iconUrl) {
        List<DownloadTarget> downloadTargetList = new ArrayList<DownloadTarget>();

        hasImageUrl = !TextUtils.isEmpty(imageUrl);
        if (hasImageUrl) {
            String imagePath = getImageFilePath(context, imageUrl);
            this.imageEntry = new DownloadTarget(imageUrl, imagePath);
            downloadTargetList.add(this.imageEntry);
        }

        hasIconUrl = !TextUtils.isEmpty(iconUrl);
        if (hasIconUrl) {
            String iconPath = getImageFilePath(context, iconUrl);
            this.iconEntry = new DownloadTarget(iconUrl, iconPath);
            downloadTargetList.add(this.iconEntry);
        }

        if (downloadTargetList.size() > 0) {
            // One count per target. Each download counts down once on success, failure or cancel,
            // so await returns when all have ended.
            final CountDownLatch latch = new CountDownLatch(downloadTargetList.size());
            for (final DownloadTarget target : downloadTargetList) {
                startDownload(context, target, latch);
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The file name is everything from the URL's last "/" onward, placed under files/mps/image.
     */
    private static String getImageFilePath(Context context, String url) {
        String fileName = url.substring(url.lastIndexOf("/"));
        File imageFile = new File(context.getFilesDir(), "mps/image/" + fileName);
        // An existing file is deleted so that the download writes fresh data.
        if (imageFile.exists()) {
            boolean deleteOk = imageFile.delete();
            LogUtil.d(
                    "NotificationHandler",
                    "file [" + imageFile + "] already exists, delete = " + deleteOk);
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * Each target gets its own DownloadManager and request, which write to target.localPath.
     */
    private void startDownload(final Context context, final DownloadTarget target,
                               final CountDownLatch latch) {
        DownloadManager dm = new DownloadManager(context);
        DownloadRequest request = new DownloadRequest(target.url);
        request.setPath(target.localPath);
        request.setTransportCallback(new TransportCallbackAdapter() {
            @Override
            public void onPostExecute(Request request, Response response) {
                // Only this callback marks the target as downloaded; the failed and cancelled
                // callbacks just release the latch.
                target.downloaded = true;
                latch.countDown();
            }

            @Override
            public void onFailed(Request request, int error, String errMsg) {
                latch.countDown();
            }

            @Override
            public void onCancelled(Request request) {
                latch.countDown();
            }
        });
        dm.addDownload(request);
    }

    private static String formatNow() {
        return timeFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Adds 0.5 so the cast rounds to the nearest pixel: 38dp at density 2.75 gives 104.5 + 0.5, so
     * 105.
     */
    private static int dpToPx(Context context, int dp) {
        float dpToPx = context.getResources().getDisplayMetrics().density;
        return (int) (dp * dpToPx + 0.5f);
    }

    /**
     * One file to fetch. downloaded is written by the transport callback and read after the latch
     * has opened.
     */
    private static final class DownloadTarget {
        String url;
        String localPath;
        boolean downloaded;

        public DownloadTarget(String url, String localPath) {
            this.url = url;
            this.localPath = localPath;
        }
    }
}
