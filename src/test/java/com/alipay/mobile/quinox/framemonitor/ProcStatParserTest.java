/*
 * Runs ProcStatParser on hand-written /proc lines: the aggregate cpu line, a process stat line and
 * a thread stat line. The tests check the fields picked out and that malformed lines are refused
 * with null.
 */
package com.alipay.mobile.quinox.framemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alipay.mobile.quinox.framemonitor.cpu.ParsedCpuInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedProcInfo;
import com.alipay.mobile.quinox.framemonitor.cpu.ParsedThreadInfo;
import com.alipay.mobile.quinox.framemonitor.tool.ProcStatParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** X3: the /proc parsers on lines the test writes. */
@RunWith(RobolectricTestRunner.class)
public class ProcStatParserTest {

    @Test
    public void cpuLineGivesItsSevenTimesAndTheirSum() {
        // 100 + 2 + 30 + 400 + 5 + 6 + 7 = 550; the zeros after the seventh value do not enter the
        // sum, and sirqtime is that seventh value.
        ParsedCpuInfo info = new ProcStatParser().parseProcStat("cpu  100 2 30 400 5 6 7 0 0 0");
        assertEquals(100, info.utime);
        assertEquals(7, info.sirqtime);
        assertEquals(550, info.getTotalTime());
    }

    @Test
    public void cpuLineOfOneCoreOrEmptyIsRefused() {
        // A single core's "cpu0" line and an empty line both give null.
        assertNull(new ProcStatParser().parseProcStat("cpu0 100 2 30 400 5 6 7"));
        assertNull(new ProcStatParser().parseProcStat(""));
    }

    @Test
    public void processNameMayHoldSpacesAndClosingParentheses() {
        ParsedProcInfo info = ProcStatParser.parseProcInfo(
                "4321 (Binder x)y) S 1 2 3 4 5 6 7 8 9 10 111 222 0 0 20 0");
        assertEquals(4321, info.pid);
        assertEquals("Binder x)y", info.name);
        assertEquals(111, info.utime);
        assertEquals(222, info.stime);
    }

    @Test
    public void threadLineTooShortOrWithoutNameIsRefused() {
        ParsedThreadInfo info = ProcStatParser.parseThreadInfo("77 (RenderThread) R 1 2 3 4 5 6 7 8 9 10 5 6");
        assertEquals(77, info.tid);
        assertEquals(5, info.utime);
        assertEquals(6, info.stime);
        // Three refusals: too few fields, a name without parentheses, and a pid that is not a
        // number.
        assertNull(ProcStatParser.parseThreadInfo("77 (RenderThread) R 1 2 3"));
        assertNull(ProcStatParser.parseThreadInfo("77 RenderThread R 1 2 3 4 5 6 7 8 9 10 5 6"));
        assertNull(ProcStatParser.parseProcInfo("x (a) S 1 2 3 4 5 6 7 8 9 10 5 6"));
    }
}
