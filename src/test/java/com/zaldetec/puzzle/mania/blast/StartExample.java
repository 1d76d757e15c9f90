/*
 * Starts MainActivity under Robolectric, requests both ad kinds, answers a quit dialog and fires
 * the store calls, printing the results instead of asserting them. Both ads are requested before a
 * single looper idle, so both stub loads finish together. The output lists the content children,
 * the overlay's first child and whether the interstitial shows.
 */
package com.zaldetec.puzzle.mania.blast;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.setAdVisible(true, true);
        MainActivity.setAdVisible(false, true);
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup overlay = (ViewGroup) content.getChildAt(1);
        System.out.println("content: " + content.getChildAt(0) + " " + overlay + "\noverlay: " + overlay.getChildAt(0)
                + "\ninterstitial showing: " + ShadowDialog.getLatestDialog().isShowing());
        MainActivity.showDialog("GameManager", "OnQuitYes", "OnQuitNo");
        // The positive button should send the second argument, which the stub logs as
        // GameManager.OnQuitYes().
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("Unity message: " + ShadowLog.getLogsForTag("Unity").get(0).msg);
        MainActivity.rate();
        MainActivity.share();
        MainActivity.moregame();
        // Drains started intents in call order. An intent that carries EXTRA_INTENT (the share
        // chooser) prints its inner text, and the others print their data URI.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started: " + (shared == null ? intent.getDataString() : shared.getStringExtra(Intent.EXTRA_TEXT)));
        }
        System.out.println("online: " + MainActivity.isOnline());
    }
}
