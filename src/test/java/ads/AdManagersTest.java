/*
 * Tests the rewarded and interstitial ad managers under Robolectric. Every listener callback
 * appends a string to one shared list, so each test can compare the exact order of events. Load
 * results arrive only when the main looper is drained. For that reason each test calls idle()
 * after building a manager, and again after show() to see the next ad load. The last test removes
 * the active network and checks that neither manager loads, shows or calls back.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad managers as DashBoard_Screen uses them, through the ad stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time; the
     * assertions check the order of its entries, not just their presence.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so show() gets a running
        // activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The flag is appended to the dismissed tag, so "dismissed true" shows that the close was
     * reported as rewarded.
     */
    private RewardListener rewardRecorder() {
        return new RewardListener() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdFailed(com.google.android.gms.ads.AdError error) { events.add("failed"); }
            public void onAdShown() { events.add("shown"); }
            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward) { events.add("reward"); }
            public void onAdDismissed(boolean isRewarded) { events.add("dismissed " + isRewarded); }
        };
    }

    private InterstitialListener interstitialRecorder() {
        return new InterstitialListener() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdFailed(com.google.android.gms.ads.AdError error) { events.add("failed"); }
            public void onAdShown() { events.add("shown"); }
            public void onAdDismissed() { events.add("dismissed"); }
        };
    }

    /**
     * Runs every task already posted to the main looper; load callbacks only reach the recorders
     * once this has run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedAdLoadsShowsRewardsAndLoadsTheNext() {
        RewardedAdManager rewardedAd = new RewardedAdManager(activity, rewardRecorder());
        idle();
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(rewardedAd.isAdReady());

        rewardedAd.show(activity);
        // Shown, reward and dismissed are recorded with no idle in between; the next "loaded"
        // appears only after the following idle.
        assertEquals(Arrays.asList("loaded", "shown", "reward", "dismissed true"), events);
        idle();
        assertEquals("loaded", events.get(events.size() - 1));
        assertTrue(rewardedAd.isAdReady());
    }

    @Test
    public void interstitialLoadsShowsAndLoadsTheNext() {
        InterstitialManager interstitial = new InterstitialManager(activity, interstitialRecorder());
        idle();
        assertTrue(interstitial.isAdReady());

        interstitial.show(activity);
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "dismissed", "loaded"), events);
        assertTrue(interstitial.isAdReady());
    }

    @Test
    public void withoutConnectionNoAdIsLoadedOrShown() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This has to run before the managers are built, because building them and idling is what
        // triggers the first load.
        shadowOf(cm).setActiveNetworkInfo(null);
        RewardedAdManager rewardedAd = new RewardedAdManager(activity, rewardRecorder());
        InterstitialManager interstitial = new InterstitialManager(activity, interstitialRecorder());
        idle();
        rewardedAd.show(activity);
        interstitial.show(activity);
        assertFalse(rewardedAd.isAdReady());
        assertFalse(interstitial.isAdReady());
        assertTrue(events.isEmpty());
    }
}
