/*
 * Drives NewActivity through a fixed script of ad calls under Robolectric and prints every toast
 * the script produces, interleaved with the ad stubs' log lines.
 */
package com.melnolix.swapp;

import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The start: launches NewActivity as the host does, runs each job and prints its toasts and ad calls. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Sends Log output, including the stubs' loadAd and show lines, to standard output so it
        // appears beside the printed toasts.
        ShadowLog.stream = System.out;
        NewActivity activity = Robolectric.buildActivity(NewActivity.class).setup().get();
        // Idling the main looper runs the callbacks that the stub's loadAd posted, so an ad counts
        // as loaded only after a load job; click calls clickcount_delay_2click once per job.
        Runnable load = ShadowLooper::idleMainLooper, click = activity::clickcount_delay_2click;
        int seen = 0;
        for (Runnable job : new Runnable[] {activity::initStartApp, activity::requestInterstitial,
                activity::inter_prepare, activity::showInterstitial, activity::showintersLANGSUNG, load,
                activity::loadInterstitial, activity::CInterstitial, activity::requestInterstitial, load,
                activity::showintersLANGSUNG, click, click, click, click, click}) {
            job.run();
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            // getShownToasts lists every toast since launch, so seen holds the index past those
            // already printed and each toast is printed once.
            for (; seen < toasts.size(); seen++) {
                System.out.println("Toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(seen)), "text"));
            }
        }
    }
}
