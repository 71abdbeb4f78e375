/*
 * Checks NewActivity's ad behaviour under Robolectric by reading the messages the ad stubs log and
 * the toasts the activity shows. Each test launches a fresh activity after setting the static
 * loadCount to 1. A requested interstitial becomes loaded only once a test idles the main looper;
 * before that, show calls toast "Sorry ;)".
 */
package com.melnolix.swapp;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewActivityTest {
    /**
     * Regex for the unit id that follows a logged call: a space, then any run of non-space text
     * ending with NewActivity.key[0].
     */
    private static final String UNIT = " \\S*" + NewActivity.key[0];
    private NewActivity activity;

    @Before
    public void launch() {
        // loadCount is static, so it is set to 1 before each launch rather than left at whatever
        // an earlier test produced.
        ReflectionHelpers.setStaticField(NewActivity.class, "loadCount", 1);
        activity = Robolectric.buildActivity(NewActivity.class).setup().get();
    }

    /**
     * Joins the messages logged under tag, oldest first, one per line; a tag with no entries gives
     * an empty string, which the showintersLANGSUNG test relies on.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Only the most recent toast is compared, so earlier toasts in the same test go unchecked
     * here.
     */
    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherStartsNewActivity() {
        // Restricted to the app's own package, the launcher intent resolves to NewActivity only if
        // the manifest declares it as the launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        assertEquals(NewActivity.class.getName(),
                activity.getPackageManager().resolveActivity(main, 0).activityInfo.name);
    }

    @Test
    public void initStartApp() {
        activity.initStartApp();
        assertEquals("init " + AdsUtils.KEY_S, log("StartAppSDK"));
        assertEquals("splash disabled", log("StartAppAd"));
    }

    @Test
    public void readyToastOnceTheRequestedUnitLoads() {
        activity.requestInterstitial();
        activity.inter_prepare();
        // loadAd is logged at once, but the stub delivers onAdLoaded only when the looper idles,
        // so no toast exists until then; idling brings "Ready Ads".
        assertTrue(log("InterstitialAd").matches("loadAd" + UNIT));
        assertEquals(0, ShadowToast.shownToastCount());
        idleMainLooper();
        assertToast("Ready Ads");
    }

    @Test
    public void showInterstitialFallsBackToStartAppUntilLoaded() {
        activity.requestInterstitial();
        // With the ad not yet loaded, this call toasts "Sorry ;)" and also calls
        // StartAppAd.showAd.
        activity.showInterstitial();
        assertToast("Sorry ;)");
        assertEquals("showAd", log("StartAppAd"));
        idleMainLooper();
        activity.showInterstitial();
        assertToast("Thankyou :)");
        // The expected log has a single loadAd before the show, so showing after idling issues no
        // new request.
        assertTrue(log("InterstitialAd").matches("loadAd" + UNIT + "\nshow" + UNIT));
    }

    @Test
    public void showintersLANGSUNGShowsOnlyALoadedAd() {
        activity.requestInterstitial();
        activity.showintersLANGSUNG();
        assertToast("Sorry ;)");
        idleMainLooper();
        activity.showintersLANGSUNG();
        assertToast("Thankyou :)");
        // Neither call reaches StartApp: its log stays empty even for the unloaded case.
        assertEquals("", log("StartAppAd"));
    }

    @Test
    public void cInterstitialShowsOnEveryCall() {
        activity.requestInterstitial();
        idleMainLooper();
        activity.CInterstitial();
        assertToast("Thankyou :)");
        // The stub's show clears loaded and nothing idles the looper between the two calls, so the
        // second call finds no loaded ad.
        activity.CInterstitial();
        assertToast("Sorry ;)");
    }

    @Test
    public void mainMenuShowsEveryFourthCallAndRequestsTheNext() {
        activity.requestInterstitial();
        idleMainLooper();
        // The first three calls show nothing and toast nothing; the fourth shows the ad and, per
        // the expected log, issues a fresh loadAd.
        for (int call = 1; call <= 3; call++) {
            activity.show_inters_mainmenu();
        }
        assertEquals(0, ShadowToast.shownToastCount());
        activity.show_inters_mainmenu();
        assertToast("Thankyou :)");
        assertTrue(log("InterstitialAd").matches("loadAd" + UNIT + "\nshow" + UNIT + "\nloadAd" + UNIT));
    }

    @Test
    public void laterClicksCountThroughTheMainMenu() {
        activity.requestInterstitial();
        activity.clickcount_delay_2click();
        assertToast("Button clicked first time!");
        for (int click = 2; click <= 4; click++) {
            activity.clickcount_delay_2click();
        }
        // Four clicks give four toasts in total, the first being the first-click message.
        assertEquals(4, ShadowToast.shownToastCount());
        // The looper never idled, so the fifth click's show attempt toasts "Sorry ;)", followed by
        // the count message.
        activity.clickcount_delay_2click();
        assertTrue(ShadowToast.showedToast("Sorry ;)"));
        assertToast("Button clicked count is5");
    }
}
