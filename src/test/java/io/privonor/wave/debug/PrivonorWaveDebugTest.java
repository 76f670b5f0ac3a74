/*
 * Registers an environment listener with PrivonorWaveDebug and checks its first call. That call
 * must carry the baseUrl pair of the current AdIdHolder and arrive on the main looper's thread.
 */
package io.privonor.wave.debug;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import io.privonor.wave.AdIdHolder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrivonorWaveDebugTest {
  /**
   * Polls at most 200 times, about 2 s, and returns quietly on timeout, so the get(0) below is
   * what then fails.
   */
  private static void awaitSize(List<?> list, int size) throws InterruptedException {
    for (int i = 0; i < 200 && list.size() < size; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  @Test
  public void environmentListenerIsToldTheCurrentEnvironmentOnTheMainThread() throws Exception {
    // Copy-on-write lists are used because the listener may be called on a thread other than the
    // test's.
    List<Pair<String, String>> seen = new CopyOnWriteArrayList<>();
    List<Thread> threads = new CopyOnWriteArrayList<>();
    PrivonorWaveDebug.listenToEnvironmentChange(env -> {
      seen.add(env);
      threads.add(Thread.currentThread());
      return Unit.INSTANCE;
    });
    awaitSize(seen, 1);
    assertEquals(new Pair<>("baseUrl", AdIdHolder.getCurrent().baseUrl), seen.get(0));
    assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
  }
}
