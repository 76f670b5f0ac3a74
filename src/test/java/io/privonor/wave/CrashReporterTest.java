package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An uncaught SDK exception becomes a CRITICAL log event for the crash-report sink. */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
  private final AtomicReference<LogEvent2> seen = new AtomicReference<>();
  private final LogEventObserver sink = seen::set;
  private static final AtomicReference<Throwable> previous = new AtomicReference<>();

  @BeforeClass
  public static void installOverAnAppHandler() {
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.set(e));
    CrashReporter.INSTANCE.install();
    // A second install must not chain the reporter to itself.
    CrashReporter.INSTANCE.install();
  }

  @After
  public void tearDown() {
    Logger2.getInstance().getListeners().remove(sink);
  }

  private LogEvent2 awaitEvent() throws InterruptedException {
    for (int i = 0; i < 300 && seen.get() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return seen.get();
  }

  @Test
  public void sdkCrashIsLoggedAsFatalAndStillReachesThePreviousHandler() throws Exception {
    Logger2.getInstance().getListeners().add(sink);

    IllegalStateException crash = new IllegalStateException("boom");
    crash.setStackTrace(new StackTraceElement[] {
        new StackTraceElement("io.privonor.wave.AdManager", "load", "AdManager.java", 12)});
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

    LogEvent2 event = awaitEvent();
    assertNotNull(event);
    assertEquals(LogLevel.CRITICAL, event.getLevel());
    assertSame(crash, event.getThrowable());
    assertEquals(Boolean.TRUE, event.getLogData().get("Fatal"));
    assertSame(crash, previous.get());
  }

  @Test
  public void appCrashIsOnlyPassedOn() throws Exception {
    Logger2.getInstance().getListeners().add(sink);
    RuntimeException crash = new RuntimeException("app");
    crash.setStackTrace(new StackTraceElement[] {
        new StackTraceElement("com.example.Game", "tick", "Game.java", 3)});
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    assertNull(awaitEvent());
    assertSame(crash, previous.get());
  }
}
