/*
 * Checks the ads that Frame shows, using launch from FrameTest to open it as the launcher does. An
 * interstitial is counted as one log entry under the "Ads" tag, after the main looper has run the
 * ad answers posted to it, as AdView.loadAd posts onAdLoaded. Before each test the static counters
 * in CC are zeroed, so each launch behaves like the first in a new process.
 */
package com.priverex.amazing.photo.editor.maker.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Full-screen ads and the banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void newProcess() {
        // Static fields outlive a test in the same JVM. Without this reset, an earlier test's
        // opening or taps would change how many interstitials this one sees.
        CC.flag = 0;
        CC.startAdClick = 0;
    }

    /** Lets the ads answer, then counts the interstitials shown so far. */
    private static int interstitialsShown() {
        // Ad answers are posted rather than delivered at once, so nothing is logged until the
        // posted work runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The count is a running total within the test, which is why later asserts expect 2 rather
        // than 1.
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void onlyTheFirstFrameShowsAnInterstitialOnOpening() throws Exception {
        FrameTest.launch(null);
        assertEquals(1, interstitialsShown());

        // The second launch leaves the count at 1, because CC.flag is not reset between launches
        // in one test.
        FrameTest.launch(null);
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void tapsRequestAnInterstitialByMaxClick() throws Exception {
        Frame frame = FrameTest.launch(null);
        interstitialsShown();

        for (int tap = 1; tap <= CC.maxClick; tap++) {
            frame.playstore.performClick();
            // Each tap raises CC.startAdClick by one. On the tap that reaches the limit it drops
            // back to 0 and an interstitial shows, giving 1 at opening plus 1.
            if (CC.startAdClick == 0) {
                assertEquals(2, interstitialsShown());
                return;
            }
            assertEquals(tap, CC.startAdClick);
        }
        fail("no interstitial within CC.maxClick taps");
    }

    @Test
    public void bannerShowsInAdBarWithNetwork() throws Exception {
        Frame frame = FrameTest.launch(null);
        interstitialsShown();

        assertTrue(frame.adBar.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, frame.adBar.getVisibility());
    }

    @Test
    public void noBannerWithoutNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device reads as offline, so the ad bar is expected to stay
        // empty and gone.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Frame frame = FrameTest.launch(null);
        interstitialsShown();

        assertEquals(0, frame.adBar.getChildCount());
        assertEquals(View.GONE, frame.adBar.getVisibility());
    }
}
