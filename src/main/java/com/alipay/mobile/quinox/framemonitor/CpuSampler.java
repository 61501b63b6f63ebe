/*
 * Samples CPU usage every 222 ms on the sampler loop and turns two samples into a usage report.
 * Each sample is stored under its wall-clock time in a shared map guarded by its own monitor, and
 * the first sample after construction or reset() is also kept as a baseline. getReportAt compares
 * the sample nearest a given time with the one before it, while getLatestReport compares the
 * baseline with the newest sample. buildReport parses the raw stat text of both snapshots,
 * subtracts the counters per process and per thread, and sorts each list by CPU time, largest
 * first.
 */
package com.alipay.mobile.quinox.framemonitor;

import android.util.Pair;
import android.util.SparseArray;

import com.alipay.mobile.quinox.framemonitor.cpu.CpuUsageInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedCpuInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedCpuUsageInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedProcInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedThreadInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.RawProcInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.RawThreadInfo;
import com.alipay.mobile.quinox.framemonitor.tool.LruMap;
import com.alipay.mobile.quinox.framemonitor.tool.ProcFsReader;
import com.alipay.mobile.quinox.framemonitor.tool.ProcStatParser;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 定期采样 CPU 信息
 */
public final class CpuSampler extends PeriodicSampler {
    /**
     * Reads the raw usage snapshot for each tick; the same reader instance serves every sample.
     */
    private final ProcFsReader cpuReader = new ProcFsReader();

    /**
     * Snapshots keyed by wall-clock millis; every read and write locks this map, so a report never
     * iterates it while sample() is inserting.
     */
    private final LinkedHashMap<Long, CpuUsageInfo> samples = new LruMap<>(10);

    /**
     * Time and snapshot of the first sample since construction or reset(); getLatestReport
     * measures from here.
     */
    private Pair<Long, CpuUsageInfo> baseline;

    public CpuSampler() {
        super(222);
    }

    public final void reset() {
        // The next sample() becomes the new baseline, so getLatestReport returns null until a
        // second sample follows it.
        baseline = null;
    }

    @Override
    protected final void sample() {
        // Any failure, including a read error, is logged and the tick is skipped, leaving the map
        // and the baseline unchanged.
        try {
            CpuUsageInfo sample = cpuReader.readCpuUsageInfo();
            long now = System.currentTimeMillis();
            // Only the first sample after a reset sets the baseline; it is also stored in the map,
            // so getReportAt can use it as either side of a diff.
            if (baseline == null) {
                baseline = Pair.create(now, sample);
            }
            synchronized (samples) {
                samples.put(now, sample);
            }
        } catch (Throwable t) {
            TraceLogger.e("CpuSampler", "fail do cpu sample", t);
        }
    }

    public final ParsedCpuUsageInfo getReportAt(long time) {
        Map.Entry<Long, CpuUsageInfo>[] samples;
        synchronized (this.samples) {
            // Entries are copied under the lock so sorting and diffing happen without holding it.
            samples = this.samples.entrySet().toArray(new Map.Entry[0]);
        }
        // A report needs two snapshots to diff.
        if (samples.length < 2) {
            return null;
        }
        // Sorted ascending by timestamp so that index order is time order.
        Arrays.sort(samples, new Comparator<Map.Entry<Long, CpuUsageInfo>>() {
            @Override
            public int compare(Map.Entry<Long, CpuUsageInfo> lhs, Map.Entry<Long, CpuUsageInfo> rhs) {
                return lhs.getKey().compareTo(rhs.getKey());
            }
        });

        // Walks back from the newest sample to the latest one taken at or before time. Example:
        // samples at 100, 322 and 544 with time 400 give index 1, so 100 is diffed against 322;
        // time 600 gives index 2.
        int compareIdx = -1;
        for (int i = samples.length - 1; i >= 0; i--) {
            if (time < samples[i].getKey()) {
                continue;
            }
            compareIdx = i;
            break;
        }

        // No sample at or before time leaves -1, and a match at index 0 has nothing before it;
        // both fall back to the first pair. Example: time 50 with the samples above diffs 100
        // against 322.
        if (compareIdx <= 0) {
            compareIdx = 1; // 使用最近的一个 sample
        }
        Map.Entry<Long, CpuUsageInfo> compare = samples[compareIdx - 1];
        Map.Entry<Long, CpuUsageInfo> current = samples[compareIdx];

        return buildReport(compare.getValue(), current.getValue());
    }

    public final ParsedCpuUsageInfo getLatestReport() {
        CpuUsageInfo latest = null;
        int samplesSize = 0;
        synchronized (samples) {
            // The last value in iteration order is taken as the newest sample.
            for (CpuUsageInfo sample : samples.values()) {
                latest = sample;
            }
            samplesSize = samples.size();
        }

        // Null when nothing has been sampled or only the baseline exists since the last reset,
        // because the baseline would be diffed against the same snapshot object.
        if (latest == null || baseline == null || baseline.second == latest) {
            TraceLogger.i("CpuSampler", "not enough sample, size = " + samplesSize);
            return null;
        }
        return buildReport(baseline.second, latest);
    }

    /**
     * Builds a report of what changed between two snapshots: total CPU time elapsed, this
     * process's own CPU time, and per-process and per-thread deltas.
     */
    private static ParsedCpuUsageInfo buildReport(CpuUsageInfo compare, CpuUsageInfo current) {
        ProcStatParser parser = new ProcStatParser();
        ParsedCpuInfo parsedCompare = parser.parseProcStat(compare.totalProcStat);
        ParsedCpuInfo parsedCurrent = parser.parseProcStat(current.totalProcStat);
        long cpuTotalTime = 0;
        // If either total stat line fails to parse, total CPU time stays 0.
        if (parsedCurrent != null && parsedCompare != null) {
            cpuTotalTime = parsedCurrent.getTotalTime() - parsedCompare.getTotalTime();
        }

        List<ParsedProcInfo> diffProcess = diffProcessStats(compare, current);
        List<ParsedThreadInfo> diffThread = diffThreadStats(compare, current);

        long appTotalTime = 0;
        final int me = android.os.Process.myPid();
        // This process's time is its utime plus stime delta, found by matching its own pid in the
        // diffed list; it stays 0 when the pid is absent.
        for (ParsedProcInfo info : diffProcess) {
            if (info.pid == me) {
                appTotalTime = info.utime + info.stime;
                break;
            }
        }
        if (appTotalTime == 0) { // appTotalTime 避免除数为 0，无其他意义
            appTotalTime = 1;
        }

        ParsedCpuUsageInfo usage = new ParsedCpuUsageInfo(cpuTotalTime, appTotalTime);
        if (!diffProcess.isEmpty()) usage.processList.addAll(diffProcess);
        if (!diffThread.isEmpty()) usage.threadList.addAll(diffThread);
        return usage;
    }

    /**
     * Pairs threads from two snapshots by tid and returns, for each thread in the newer one, how
     * much its utime and stime grew. A thread absent from the older snapshot keeps its full
     * counters, threads found only in the older one are dropped, and stat lines that fail to parse
     * are skipped. Example: tid 7 going from utime 40, stime 10 to 55, 12 yields 15 and 2.
     */
    private static List<ParsedThreadInfo> diffThreadStats(CpuUsageInfo last, CpuUsageInfo current) {
        if (last.myThreadList.isEmpty() || current.myThreadList.isEmpty()) {
            return Collections.emptyList();
        }

        SparseArray<ParsedThreadInfo> lhs = new SparseArray<>(last.myThreadList.size());
        for (RawThreadInfo thread : last.myThreadList) {
            ParsedThreadInfo parsed = ProcStatParser.parseThreadInfo(thread.stat);
            if (parsed != null) lhs.put(parsed.tid, parsed);
        }
        SparseArray<ParsedThreadInfo> rhs = new SparseArray<>(current.myThreadList.size());
        for (RawThreadInfo thread : current.myThreadList) {
            ParsedThreadInfo parsed = ProcStatParser.parseThreadInfo(thread.stat);
            if (parsed != null) rhs.put(parsed.tid, parsed);
        }

        int count = rhs.size();
        ArrayList<ParsedThreadInfo> diffThreadList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ParsedThreadInfo newer = rhs.valueAt(i);
            ParsedThreadInfo older = lhs.get(newer.tid);
            // Since older is looked up by the same tid, this holds for every newer thread, so each
            // one gets an entry.
            if (older == null || newer.tid == older.tid) {
                ParsedThreadInfo diffInfo = new ParsedThreadInfo();
                diffInfo.tid = newer.tid;
                diffInfo.name = newer.name;
                if (older == null) {
                    diffInfo.stime = newer.stime;
                    diffInfo.utime = newer.utime;
                } else {
                    diffInfo.stime = newer.stime - older.stime;
                    diffInfo.utime = newer.utime - older.utime;
                }
                diffThreadList.add(diffInfo);
            }
        }
        // Ordered by utime plus stime, largest first; ties keep their relative order because the
        // sort is stable.
        Collections.sort(diffThreadList, new Comparator<ParsedThreadInfo>() {
            @Override
            public int compare(ParsedThreadInfo lhs, ParsedThreadInfo rhs) {
                long lhsTotalTime = lhs.utime + lhs.stime;
                long rhsTotalTime = rhs.utime + rhs.stime;
                if (rhsTotalTime > lhsTotalTime) {
                    return 1;
                } else if (rhsTotalTime == lhsTotalTime) {
                    return 0;
                }
                return -1;
            }
        });

        return diffThreadList;
    }

    /**
     * Pairs processes by pid the same way diffThreadStats pairs threads, with the same handling of
     * new, vanished and unparsable entries.
     */
    private static List<ParsedProcInfo> diffProcessStats(CpuUsageInfo last, CpuUsageInfo current) {
        if (last.processList.isEmpty() || current.processList.isEmpty()) {
            return Collections.emptyList();
        }

        SparseArray<ParsedProcInfo> lhs = new SparseArray<>(last.processList.size());
        for (RawProcInfo proc : last.processList) {
            ParsedProcInfo parsed = ProcStatParser.parseProcInfo(proc.stat);
            if (parsed != null) lhs.put(parsed.pid, parsed);
        }
        SparseArray<ParsedProcInfo> rhs = new SparseArray<>(current.processList.size());
        for (RawProcInfo proc : current.processList) {
            ParsedProcInfo parsed = ProcStatParser.parseProcInfo(proc.stat);
            if (parsed != null) rhs.put(parsed.pid, parsed);
        }

        int count = rhs.size();
        ArrayList<ParsedProcInfo> diffProcList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ParsedProcInfo newer = rhs.valueAt(i);
            ParsedProcInfo older = lhs.get(newer.pid);
            if (older == null || newer.pid == older.pid) {
                ParsedProcInfo diffInfo = new ParsedProcInfo();
                diffInfo.pid = newer.pid;
                diffInfo.name = newer.name;
                if (older == null) {
                    diffInfo.stime = newer.stime;
                    diffInfo.utime = newer.utime;
                } else {
                    diffInfo.stime = newer.stime - older.stime;
                    diffInfo.utime = newer.utime - older.utime;
                }
                diffProcList.add(diffInfo);
            }
        }
        Collections.sort(diffProcList, new Comparator<ParsedProcInfo>() {
            @Override
            public int compare(ParsedProcInfo lhs, ParsedProcInfo rhs) {
                long lhsTotalTime = lhs.utime + lhs.stime;
                long rhsTotalTime = rhs.utime + rhs.stime;
                if (rhsTotalTime > lhsTotalTime) {
                    return 1;
                } else if (rhsTotalTime == lhsTotalTime) {
                    return 0;
                }
                return -1;
            }
        });

        return diffProcList;
    }
}
