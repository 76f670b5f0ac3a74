/*
 * Checks what happens when the SDK's default uncaught-exception handler receives a throwable. A
 * throwable whose frame lies in io.privonor.wave becomes a logged event, and one from com.example
 * does not. Both are handed on to the handler that was the default before. appHandler installs a
 * recording handler before any SDK start. Each test's setup starts the SDK twice, attaches sink to
 * the Analytics listeners and then calls the current default handler directly. sink matches by
 * identity against crash, and awaitEvent polls for the match while draining the main looper.
 */
package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.privonor.wave.dsp.ads.PrivonorAds;
import io.privonor.wave.stub.WaveStandInServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An uncaught SDK exception becomes a CRITICAL log event for the crash-report sink, through the
 * handler the SDK's start installs over the app's own. The app starts both SDKs (the manifest's
 * provider and PrivonorAds.initialize), each of which installs it. A sandbox of its own: the SDK
 * starts once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.privonor.wave.crashreporter")
public class CrashReporterTest {
  /**
   * Created and started when the class loads, so it is already running before any test's setup; it
   * is closed once in stop.
   */
  private static final WaveStandInServer server = new WaveStandInServer().start();
  /**
   * JUnit builds a new instance for each test, so this always starts out null.
   */
  private final AtomicReference<LogEvent2> seen = new AtomicReference<>();
  /**
   * Assigned by each test before it fires the handler.
   */
  private Throwable crash;
  /** Hears the SDK's log events about the test's crash. */
  private final LogEventObserver sink = event -> {
    // The comparison is by identity, so events about any other throwable are ignored.
    if (event.getThrowable() == crash) seen.set(event);
  };
  /**
   * Static because the handler from appHandler outlives test instances; it holds the last
   * throwable passed on, so a test can assert that it is the very one it fired.
   */
  private static final AtomicReference<Throwable> previous = new AtomicReference<>();

  @BeforeClass
  public static void appHandler() {
    // Installed before any SDK start, so the SDK's handler finds it as the previous default and
    // forwards to it.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.set(e));
  }

  @AfterClass
  public static void stop() {
    server.close();
  }

  @Before
  public void start() {
    WaveStartKt.startWave(true, true);
    // A second install must not chain the reporter to itself.
    AtomicBoolean started = new AtomicBoolean();
    // initialize reports completion through this callback; idleUntil then waits up to 20 000 ms
    // for it, so the second install is done before a test fires the handler.
    PrivonorAds.initialize(RuntimeEnvironment.getApplication(), "app1", () -> started.set(true));
    WaveStartKt.idleUntil(20_000L, started::get);
    // Added only after both starts have finished.
    Analytics.instance.getListeners().add(sink);
  }

  @After
  public void tearDown() {
    // Analytics.instance persists within the sandbox, so the sink is removed to keep an old test's
    // listener out of the next test.
    Analytics.instance.getListeners().remove(sink);
  }

  /**
   * Polls up to 300 rounds, each draining the main looper and then sleeping 10 ms, which is at
   * least 3 s; it returns null if nothing matched, and appCrashIsOnlyPassedOn relies on that.
   */
  private LogEvent2 awaitEvent() throws InterruptedException {
    for (int i = 0; i < 300 && seen.get() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return seen.get();
  }

  @Test
  public void sdkCrashIsLoggedAsFatalAndStillReachesThePreviousHandler() throws Exception {
    crash = new IllegalStateException("boom");
    crash.setStackTrace(new StackTraceElement[] {
        new StackTraceElement("io.privonor.wave.AdManager", "load", "AdManager.java", 12)});
    // Calls the current default handler, which is the SDK's, directly on the test thread, so no
    // thread has to die.
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

    LogEvent2 event = awaitEvent();
    assertNotNull(event);
    assertEquals(LogLevel.CRITICAL, event.getLevel());
    assertSame(crash, event.getThrowable());
    assertEquals(Boolean.TRUE, event.getLogData().get("Fatal"));
    // The report did not stop the app's own handler from receiving the same throwable.
    assertSame(crash, previous.get());
  }

  @Test
  public void appCrashIsOnlyPassedOn() throws Exception {
    crash = new RuntimeException("app");
    crash.setStackTrace(new StackTraceElement[] {
        new StackTraceElement("com.example.Game", "tick", "Game.java", 3)});
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    // Waits the full polling time, because the check is that no event arrives.
    assertNull(awaitEvent());
    assertSame(crash, previous.get());
  }
}
