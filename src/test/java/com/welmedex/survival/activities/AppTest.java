/*
 * Robolectric test of the flow from the splash screen to MainActivity. With no network, the splash
 * shows one no-internet toast. Once the network is restored, the splash shows its logo, three
 * native ads are collected and MainActivity is started, and its ad row then shows the loaded
 * headline.
 */
package com.welmedex.survival.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;
import com.welmedex.survival.R;
import com.welmedex.survival.ads.TemplateView;
import com.welmedex.survival.utilities.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The real half-second sleep gives work on other threads time to finish. Only after that is
     * the main looper's clock advanced by ms.
     */
    static void idle(long ms) throws Exception {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashOpensMainActivityWithAds() throws Exception {
        var manager = MyApplication.getInstance().getSystemService(ConnectivityManager.class);
        var network = manager.getActiveNetworkInfo();
        // The real network info is saved so it can be restored later. The first splash launches
        // then see no active connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Registering Picasso's provider lets Picasso initialize inside the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        var splash = Robolectric.setupActivity(ActivitySplash.class);
        // A second splash is created and destroyed at once, and the check below still expects
        // exactly one toast across both launches.
        Robolectric.buildActivity(ActivitySplash.class).setup().destroy();
        idle(1000);
        assertEquals(splash.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(manager).setActiveNetworkInfo(network);
        // This launch runs with the network restored and is destroyed after a second. The last
        // check confirms it started nothing.
        var gone = Robolectric.buildActivity(ActivitySplash.class).setup();
        idle(1000);
        gone.destroy();
        idle(1000);
        assertNotNull(splash.<ImageView>findViewById(R.id.iv_logo).getDrawable());
        // 3 matches the count that initializeMobileAds passes to loadAds.
        assertEquals(3, MyApplication.getInstance().nativeAdList.size());
        // getNextStartedActivity removes the recorded intent. So a null after the full splashTime
        // means no second start was queued.
        var intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        idle(Constant.splashTime);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(gone.get()).getNextStartedActivity());

        TemplateView ad = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.id_ad_template_view);
        assertTrue(ad.isShown());
        // The loader builds this text from unit id native-unit-1, and only fetchAdId sets that id,
        // so this line also checks the config fetch.
        assertEquals("Stand-in ad of native-unit-1", ad.getText());
    }
}
