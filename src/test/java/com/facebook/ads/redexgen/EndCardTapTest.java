/*
 * Binds an fP to an El button and sends a click through v1 to check the result of the call to
 * action. The Hi context wraps the Application, so the started intent is read from the
 * application's shadow.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.v1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: a tap on the gallery end card performs the call to action of its button. */
@RunWith(RobolectricTestRunner.class)
public class EndCardTapTest {
    @Test
    public void tapOpensTheLandingPageAndLogsTheAction() {
        Application app = RuntimeEnvironment.getApplication();
        Hi context = new Hi(app);
        El cta = new El(context);
        cta.A0G(new fP("Play now", "Acme", null, null, "https://landing.test/app"));

        new v1(null, cta).onClick(new View(app));

        // getNextStartedActivity returns the intent started from the application; it is expected
        // to view the landing link given as fP's fifth argument.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://landing.test/app", opened.getDataString());
        assertEquals("Play now", cta.getText().toString());
        assertEquals(1, context.A0F().A01().size());
        assertTrue(context.A0F().A01().get(0).startsWith("A0E="));
    }
}
