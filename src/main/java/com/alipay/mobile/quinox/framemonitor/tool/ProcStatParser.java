/*
 * Turns the raw procfs lines gathered by ProcFsReader into numbers. parseProcStat reads the
 * aggregate cpu line with a compiled regular expression, while parseProcInfo and parseThreadInfo
 * split a per-process or per-thread stat line around its parenthesised name. Each returns null for
 * empty or malformed input, and logs when an exception such as a bad number is caught.
 */
package com.alipay.mobile.quinox.framemonitor.tool;

import android.text.TextUtils;

import com.alipay.mobile.quinox.framemonitor.cpu.ParsedCpuInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedProcInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedThreadInfo;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProcStatParser {

    private Pattern cpuPattern;

    public ProcStatParser() {
        // Two spaces after "cpu" match only the aggregate line, not per-core lines like "cpu0 1 2
        // ..."; without MULTILINE, '^' requires that line to open the input.
        cpuPattern = Pattern.compile(
                "^cpu  (\\d+) (\\d+) (\\d+) (\\d+) (\\d+) (\\d+) (\\d+)");
    }

    /**
     * Parses the aggregate "cpu" line of /proc/stat.
     */
    public final ParsedCpuInfo parseProcStat(String procStat) {
        if (TextUtils.isEmpty(procStat)) {
            return null;
        }
        try {
            Matcher matcher = cpuPattern.matcher(procStat);
            // Columns after the seventh are ignored, so lines with extra counters still match.
            if (matcher.find()) {
                ParsedCpuInfo info = new ParsedCpuInfo();
                info.utime = Long.parseLong(matcher.group(1));
                info.ntime = Long.parseLong(matcher.group(2));
                info.stime = Long.parseLong(matcher.group(3));
                info.itime = Long.parseLong(matcher.group(4));
                info.iowtime = Long.parseLong(matcher.group(5));
                info.irtime = Long.parseLong(matcher.group(6));
                info.sirqtime = Long.parseLong(matcher.group(7));
                return info;
            }
        } catch (Throwable ignore) {
            // Reached when a group holds a number too large for a long.
            TraceLogger.w("ProcStatParser", "fail parse " + procStat);
        }
        return null;
    }

    /**
     * Parses a /proc/[pid]/stat line.
     */
    public static ParsedProcInfo parseProcInfo(String stat) {
        try {
            if (TextUtils.isEmpty(stat)) {
                return null;
            }
            int i = stat.lastIndexOf(")");
            if (i == -1) {
                return null;
            }
            // For "123 (my app) S ..." the text before the last ')' splits into "123" and "my
            // app".
            String[] headers = stat.substring(0, i).split(" \\(");
            if (headers.length < 2) {
                return null;
            }
            // The rest begins with a space, so fields[0] is empty and field N of the line lands at
            // index N-2; utime (field 14) is fields[12] and stime (field 15) is fields[13].
            String[] fields = stat.substring(i + 1).split(" ");
            // Fewer than 14 pieces would leave fields[13] out of range.
            if (fields.length < 14) {
                // utime and stime are the 14th and 15th fields of the line
                return null;
            }

            final ParsedProcInfo info = new ParsedProcInfo();
            // A non-numeric id throws NumberFormatException, which the catch turns into null.
            info.pid = Integer.parseInt(headers[0]);
            info.name = headers[1];
            info.utime = Long.parseLong(fields[12]);
            info.stime = Long.parseLong(fields[13]);
            return info;
        } catch (Throwable e) {
            TraceLogger.e("ProcStatParser", "fail parse " + stat, e);
            return null;
        }
    }

    /**
     * Parses a /proc/[pid]/task/[tid]/stat line.
     */
    public static ParsedThreadInfo parseThreadInfo(String stat) {
        try {
            if (TextUtils.isEmpty(stat)) {
                return null;
            }
            // Uses the same split as parseProcInfo, so a name containing ')' stays whole.
            int i = stat.lastIndexOf(")");
            if (i == -1) {
                return null;
            }
            String[] headers = stat.substring(0, i).split(" \\(");
            if (headers.length < 2) {
                return null;
            }
            String[] fields = stat.substring(i + 1).split(" ");
            if (fields.length < 14) { // utime and stime are the 14th and 15th fields of the line
                return null;
            }

            final ParsedThreadInfo info = new ParsedThreadInfo();
            // The leading number of a thread's stat line is its tid.
            info.tid = Integer.parseInt(headers[0]);
            info.name = headers[1];
            // Same indexes as in parseProcInfo; the order of these two assignments does not
            // matter.
            info.stime = Long.parseLong(fields[13]);
            info.utime = Long.parseLong(fields[12]);
            return info;
        } catch (Throwable e) {
            TraceLogger.e("ProcStatParser", "fail parse " + stat, e);
            return null;
        }
    }

}
