/*
 * Runs BlockDetector against the JerkLoop handler's looper, whose clock Robolectric moves only
 * when told. The listener stores each reported block as a start and end pair. Each test then steps
 * virtual time to one side or the other of the one-second line.
 */
package com.alipay.mobile.quinox.framemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.mobile.quinox.framemonitor.tool.JerkLoop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** X3: a main-thread dispatch running past one second is reported as a block, with its start time. */
@RunWith(RobolectricTestRunner.class)
public class BlockDetectorTest {

    private final List<long[]> events = new ArrayList<>();
    private final JankMonitor listener = new JankMonitor() {
        @Override
        void notifyBlockEvent(long startTime, long endTime) {
            events.add(new long[]{startTime, endTime});
        }
    };

    /**
     * idleFor runs every task due within the span on that looper, so timed checks fire without
     * real waiting.
     */
    private static void advance(long millis) {
        shadowOf(JerkLoop.getHandler().getLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void blockLongerThanOneSecondIsReported() {
        BlockDetector detector = new BlockDetector(listener);
        // Set before start so the reported start can be matched exactly against 12345.
        detector.startTime = 12345L;
        detector.start();

        // At 999 ms nothing may be reported yet; one more millisecond reaches a full second and
        // must give exactly one event.
        advance(999);
        assertTrue(events.isEmpty());
        advance(1);

        assertEquals(1, events.size());
        assertEquals(12345L, events.get(0)[0]);
    }

    @Test
    public void dispatchFinishedInTimeIsNotReported() {
        BlockDetector detector = new BlockDetector(listener);
        detector.start();
        advance(500);
        // Stopped at 500 ms, so the further 2000 ms would cross the one-second mark if the pending
        // check were still alive.
        detector.stop();
        advance(2000);
        assertTrue(events.isEmpty());
    }
}
