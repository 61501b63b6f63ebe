/*
 * Feeds CpuSampler hand-built samples in the /proc stat text format and checks the usage it
 * derives between two samples. Each sample holds an aggregate cpu line, the app's process and one
 * other, and the main thread plus an optional worker. The samples go straight into the sampler's
 * private map through reflection, keyed by time, so no real sampling runs.
 */
package com.alipay.mobile.quinox.framemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Process;

import com.alipay.mobile.quinox.framemonitor.cpu.CpuUsageInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedCpuUsageInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.RawProcInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.RawThreadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** X3: CPU usage between two samples, computed from /proc lines the test writes (put where the sampler keeps its samples). */
@RunWith(RobolectricTestRunner.class)
public class CpuSamplerTest {

    private static CpuUsageInfo sample(long cpuTotal, long appUtime, long otherUtime, long mainThreadUtime, boolean withWorker) {
        CpuUsageInfo info = new CpuUsageInfo();
        // Only the first cpu field is non-zero, so the parsed total equals cpuTotal.
        info.totalProcStat = "cpu  " + cpuTotal + " 0 0 0 0 0 0";
        info.processList.add(proc(Process.myPid(), "app", appUtime));
        info.processList.add(proc(9999, "other", otherUtime));
        info.myThreadList.add(thread(Process.myPid(), "main", mainThreadUtime));
        if (withWorker) info.myThreadList.add(thread(4242, "worker", 3));
        return info;
    }

    private static RawProcInfo proc(int pid, String name, long utime) {
        RawProcInfo p = new RawProcInfo();
        p.pid = pid;
        // After the pid, name, state and ten filler fields, utime is the fourteenth field, where
        // the parser reads it; stime follows as 1.
        p.stat = pid + " (" + name + ") S 1 2 3 4 5 6 7 8 9 10 " + utime + " 1 0 0";
        return p;
    }

    private static RawThreadInfo thread(int tid, String name, long utime) {
        RawThreadInfo t = new RawThreadInfo();
        t.tid = tid;
        // Same layout as a process line, with stime 0.
        t.stat = tid + " (" + name + ") S 1 2 3 4 5 6 7 8 9 10 " + utime + " 0";
        return t;
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, CpuUsageInfo> samplesOf(CpuSampler sampler) throws Exception {
        // Tied to the private field name and its map type; renaming or retyping the field in
        // CpuSampler breaks every test here.
        Field f = CpuSampler.class.getDeclaredField("samples");
        f.setAccessible(true);
        return (Map<Long, CpuUsageInfo>) f.get(sampler);
    }

    @Test
    public void usageIsTheDifferenceToThePreviousSampleBusiestFirst() throws Exception {
        CpuSampler sampler = new CpuSampler();
        Map<Long, CpuUsageInfo> samples = samplesOf(sampler);
        samples.put(1000L, sample(1000, 100, 50, 80, false));
        samples.put(2000L, sample(1400, 160, 250, 120, true));
        samples.put(3000L, sample(9000, 900, 900, 900, true));

        // 2500 lies between the samples at 2000 and 3000; the report pairs 2000 with 1000, and the
        // later sample at 3000 must not be used. Total 1400 - 1000 = 400. The other process gains
        // 250 - 50 = 200 and the app gains 160 - 100 = 60, so "other" comes first.
        ParsedCpuUsageInfo usage = sampler.getReportAt(2500);

        assertEquals(400, usage.totalTime);   // cpu time passed between the samples at 1000 and 2000
        assertEquals(60, usage.idleTime);     // the app's own process time in that span
        assertEquals("other", usage.processList.get(0).name);
        assertEquals(200, usage.processList.get(0).utime);
        assertEquals(60, usage.processList.get(1).utime);
        assertEquals(40, usage.threadList.get(0).utime);        // main: 120 - 80
        // The worker is absent from the sample at 1000, so its whole 3 counts.
        assertEquals("worker", usage.threadList.get(1).name);   // new thread: all its time counts
        assertEquals(3, usage.threadList.get(1).utime);
    }

    @Test
    public void noReportFromASingleSample() throws Exception {
        CpuSampler sampler = new CpuSampler();
        samplesOf(sampler).put(1000L, sample(1000, 100, 50, 80, false));
        // With nothing to compare against, both lookups give null instead of a zero report.
        assertNull(sampler.getReportAt(1000));
        assertNull(sampler.getLatestReport());
    }
}
