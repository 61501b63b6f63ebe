/*
 * Reads CPU accounting from procfs without parsing it. readCpuUsageInfo takes the first line of
 * /proc/stat, lists the numeric entries of /proc and reads each process's stat line, then lists
 * the task directory of the current process and reads each thread's stat line. Ids are gathered
 * through a filename filter that records numbers while File.list walks the directory. Any entry
 * that cannot be read, often because it ended between listing and reading, is skipped, so the
 * result lists can be shorter than the id lists.
 */
package com.alipay.mobile.quinox.framemonitor.tool;

import android.os.Build;
import android.text.TextUtils;

import androidx.collection.CircularIntArray;

import com.alipay.mobile.quinox.framemonitor.cpu.CpuUsageInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.RawProcInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.RawThreadInfo;
import com.alipay.mobile.quinox.utils.StreamUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;

public final class ProcFsReader {

    /**
     * Captured once so that paths for this process use /proc/self.
     */
    private final int myPid;

    public ProcFsReader() {
        myPid = android.os.Process.myPid();
    }

    public final CpuUsageInfo readCpuUsageInfo() {
        final CpuUsageInfo result = new CpuUsageInfo();
        result.totalProcStat = readFirstLine("/proc/stat");
        // Yields an empty array when /proc cannot be listed, because File.list then returns null
        // without calling the filter.
        CircularIntArray procList = listProcessIds();
        int pidCount = procList.size();
        for (int i = 0; i < pidCount; i++) {
            int pid = procList.get(i);
            final RawProcInfo info = readRawProcInfo(pid);
            // Null means the process vanished or its line was empty or malformed; it is left out.
            if (info != null) {
                result.processList.add(info);
            }
        }
        // Only threads of this process are read, under /proc/self/task.
        CircularIntArray tidList = listThreadIds(myPid);
        int tidCount = tidList.size();
        for (int i = 0; i < tidCount; i++) {
            int tid = tidList.get(i);
            final RawThreadInfo info = readRawThreadInfo(myPid, tid);
            if (info != null) {
                result.myThreadList.add(info);
            }
        }
        return result;
    }

    private RawProcInfo readRawProcInfo(int pid) {
        String path = "/proc/" + pidPathSegment(pid) + "/stat";
        try {
            String stat = readFirstLine(path);
            if (TextUtils.isEmpty(stat)) {
                TraceLogger.i("ProcFsReader", "fail read " + path);
                return null;
            }
            // The last ')' is used because the executable name may itself contain ')'.
            int i = stat.lastIndexOf(")"); // end of the executable name
            if (i == -1) {
                TraceLogger.e("ProcFsReader", "invalid " + path + ": " + stat);
                return null;
            }
            // A line with no " (" has no name to cut and is rejected.
            int index = stat.indexOf(" (");  // start of the executable name
            if (index == -1 || index - 2 >= i) {
                TraceLogger.e("ProcFsReader", "invalid header, " + path + ": " + stat);
                return null;
            }
            RawProcInfo result = new RawProcInfo();
            result.pid = pid;
            // For "123 (my app) S 1 ..." the " (" is at 3 and the last ')' at 10, giving "my app".
            result.exeName = stat.substring(index + 2, i);
            result.stat = stat;
            return result;
        } catch (Throwable e) {
            TraceLogger.e("ProcFsReader", "parse " + path + " fail", e);
            return null;
        }
    }

    private RawThreadInfo readRawThreadInfo(int pid, int tid) {
        final String path = "/proc/" + pidPathSegment(pid) + "/task/" + tid + "/stat";
        try {
            final String stat = readFirstLine(path);
            if (TextUtils.isEmpty(stat)) {
                TraceLogger.i("ProcFsReader", "fail read " + path);
                return null;
            }
            // The line is kept whole; ProcStatParser.parseThreadInfo can turn it into tid, name
            // and times.
            final RawThreadInfo result = new RawThreadInfo();
            result.tid = tid;
            result.stat = stat;
            return result;
        } catch (Throwable e) {
            TraceLogger.e("ProcFsReader", "parse " + path + " fail", e);
            return null;
        }
    }

    /**
     * @see java.io.File#list
     */
    private static CircularIntArray listProcessIds() {
        // CircularIntArray grows as ids are added, so this is only the starting capacity, smaller
        // on API 26 and later.
        final CircularIntArray acc = new CircularIntArray(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 8 : 64);
        // The returned array is always empty and is ignored; the ids arrive through the filter's
        // side effect.
        new File("/proc").list(new PidFilter(acc));
        return acc;
    }

    /**
     * @see java.io.File#list
     */
    private CircularIntArray listThreadIds(int pid) {
        final CircularIntArray acc = new CircularIntArray(128);
        // For this process the path becomes /proc/self/task.
        new File("/proc/" + pidPathSegment(pid) + "/task").list(new PidFilter(acc));
        return acc;
    }

    private String pidPathSegment(int pid) {
        if (myPid == pid) {
            return "self";
        }
        return String.valueOf(pid);
    }

    private static String readFirstLine(String path) {
        BufferedReader reader = null;
        try {
            final File file = new File(path);
            // A missing file gives null without any log line.
            if (!file.exists()) {
                return null;
            }
            // A 256-char buffer is enough, since only the first line is taken.
            reader = new BufferedReader(new FileReader(file),
                    256);
            // Returns null for an empty file. A FileNotFoundException, as when the entry
            // disappears after the exists check, also gives null silently; other failures log a
            // warning first.
            return reader.readLine();
        } catch (FileNotFoundException ignore) {
        } catch (Throwable e) {
            TraceLogger.w("ProcFsReader", "fail read " + path);
        } finally {
            // Runs on every path, including the early returns after the reader is opened.
            StreamUtil.closeSafely(reader);
        }
        return null;
    }

    /**
     * Collects numeric names into the given array and accepts no file.
     */
    private static final class PidFilter implements FilenameFilter {

        private final CircularIntArray ids;

        PidFilter(CircularIntArray ids) {
            this.ids = ids;
        }

        @Override
        public final boolean accept(File file, String name) {
            // Names that are not plain integers, such as "self" or "stat", throw
            // NumberFormatException and are skipped.
            if (!TextUtils.isEmpty(name)) {
                try {
                    // Ids are appended in listing order, with no sorting and no duplicate check.
                    ids.addLast(Integer.parseInt(name));
                } catch (NumberFormatException ignore) {
                }
            }
            // No file is ever accepted, so File.list does no work beyond these callbacks.
            return false;
        }
    }
}
