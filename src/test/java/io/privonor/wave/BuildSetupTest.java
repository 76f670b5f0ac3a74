/*
 * Checks that Robolectric builds the application from the app's manifest and resources: the
 * package name equals BuildConfig.APPLICATION_ID, and app_name resolves.
 */
package io.privonor.wave;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.NordeRel.HumanHunter.BuildConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {
  @Test
  public void applicationAndResourcesComeFromTheManifest() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals("HumanHunter", app.getString(R.string.app_name));
  }
}
