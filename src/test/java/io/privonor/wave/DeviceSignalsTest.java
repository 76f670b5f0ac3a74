/*
 * Runs the display and device feature collectors against Robolectric's settings and notification
 * shadows and checks the snapshot fields they fill. The first test builds both collectors through
 * their factories. The second constructs DisplayFeatureCollector directly to show that one absent
 * setting leaves its field null while the other fields are still read.
 */
package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceSignalsTest {

  @Test
  public void collectorsReadTheDevice() {
    Application app = RuntimeEnvironment.getApplication();
    // font_scale is written so that fontScale has a known value to read back.
    Settings.System.putFloat(app.getContentResolver(), "font_scale", 1.3f);
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    shadowOf(nm).setNotificationsEnabled(false);

    // The factory's invoke result is cast to the concrete collector so that collect can be called
    // on it.
    DisplayFeatures display = ((DisplayFeatureCollector) new DisplayFeatureCollectorFactory(app).invoke()).collect();
    assertEquals(Float.valueOf(1.3f), display.fontScale);
    // Rotation 0 and state ON come from Robolectric's default display; nothing here sets them.
    assertEquals(Integer.valueOf(0), display.rotation);
    assertEquals("ON", display.displayState);

    DeviceFeatureSnapshot device = new ContextFactory4(app).invoke().collect();
    assertEquals(Boolean.FALSE, device.notificationEnabled);
  }

  @Test
  public void aMissingSettingLeavesOnlyItsFieldEmpty() {
    Application app = RuntimeEnvironment.getApplication();
    Settings.System.putFloat(app.getContentResolver(), "font_scale", 0.9f);
    DisplayFeatures display = new DisplayFeatureCollector(app).collect();
    // long_press_timeout was never stored: Settings throws SettingNotFoundException, an ignored type.
    assertNull(display.touchAndHoldDelay);
    assertEquals(Float.valueOf(0.9f), display.fontScale);
  }
}
