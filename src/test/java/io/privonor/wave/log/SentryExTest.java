/*
 * Builds a crash report's exception list from a throwable whose cause points back at it. It then
 * checks the list's order, the split of the class name into type and module, the message, and the
 * order of the frames. The loop between top and cause must end the walk after two entries instead
 * of repeating.
 */
package io.privonor.wave.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.privonor.wave.log.sentry.model.SentryEx;
import io.privonor.wave.log.sentry.model.SentryStacktrace;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a crash's throwable becomes the exception list of the crash report. */
@RunWith(RobolectricTestRunner.class)
public class SentryExTest {
  @Test
  public void causeChainIsListedOutermostFirstAndStopsAtALoop() {
    // The cause's two frames are given in throw order, innermost (read) first, so the reversal can
    // be seen in the report.
    IOException cause = new IOException("disk");
    cause.setStackTrace(new StackTraceElement[] {
        new StackTraceElement("java.io.FileInputStream", "read", "FileInputStream.java", 7),
        new StackTraceElement("java.io.BufferedInputStream", "fill", "BufferedInputStream.java", 3)});
    IllegalStateException top = new IllegalStateException("load failed", cause);
    top.setStackTrace(new StackTraceElement[0]);
    // Making top the cause of its own cause closes a loop. The expected size of 2 requires the
    // walk to stop at an exception it has already listed.
    cause.initCause(top);

    List<SentryEx.SentryExceptionValue> values = new SentryEx(top).getExceptions();
    assertEquals(2, values.size());
    // The class name is split at its last dot: the simple name becomes the type and the package
    // becomes the module.
    assertEquals("IllegalStateException", values.get(0).getType());
    assertEquals("java.lang", values.get(0).getModule());
    assertEquals("disk", values.get(1).getValue());

    // Frames come caller first: the throwing frame is last.
    List<SentryStacktrace.StackFrame> frames = values.get(1).getStacktrace().getFrames();
    assertEquals("fill", frames.get(0).getFunction());
    assertEquals("read", frames.get(1).getFunction());
    assertEquals("FileInputStream.java", frames.get(1).getAbsPath());
    // A frame in a java.io class is reported as not in-app.
    assertFalse(frames.get(1).getInApp());
  }
}
