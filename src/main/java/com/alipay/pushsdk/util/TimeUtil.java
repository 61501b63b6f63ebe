/*
 * Formats epoch milliseconds as local date-time text and checks whether a start time lies within a
 * number of seconds of now.
 */
package com.alipay.pushsdk.util;

import com.alipay.pushsdk.util.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {
    private static final String logTag = LogUtil.makeLogTag(TimeUtil.class);

    public static String formatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.getDefault());
        return simpleDateFormat.format(Long.valueOf(time));
    }

    public static boolean isWithinTime(long startTime, long compareSeconds) {
        // Integer division truncates, so 1999 ms elapsed counts as 1 second. A future startTime
        // gives a negative value, which passes the check.
        long between = (System.currentTimeMillis() - startTime) / 1000L;
        LogUtil.d(logTag, "isBetweenTime compareTime=" + compareSeconds + ", between=" + between);
        return (between <= compareSeconds);
    }
}
