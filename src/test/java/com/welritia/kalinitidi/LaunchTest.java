/*
 * Starts LoginActivity with the package's launcher Intent and lets 4 s pass so that it starts the
 * dashboard. It then builds DashBoard_Screen from that Intent and checks that a fresh install
 * holds 15000 chips, which the chip button shows with grouping as "15,000".
 */
package com.welritia.kalinitidi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the program as the launcher does and follows it to the dashboard (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheDashboardWithTheFirstChips() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashBoard_Screen.class.getName(), next.getComponent().getClassName());
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class, next).setup().get();
        // Runs what the dashboard posted during setup before its chip text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(15000, PreferenceManager.getChips());
        String chips = ((TextView) dashboard.findViewById(R.id.chip_btn)).getText().toString();
        System.out.println("Reached " + dashboard.getClass().getSimpleName() + " with " + chips + " chips");
        assertEquals("15,000", chips);
    }
}
