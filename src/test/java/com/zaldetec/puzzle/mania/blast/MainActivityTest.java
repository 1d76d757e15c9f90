/*
 * Robolectric tests that drive MainActivity's static entry points and check what they do to the
 * view tree, dialogs, the log and started intents. Before each test, start builds a fresh
 * activity. Tests idle the main looper so posted work, such as the stub ads' onAdLoaded callbacks,
 * runs before they assert. The ad tests rely on the stub AdView and InterstitialAd, whose loads
 * always succeed on a later looper turn. The dialog test reads the "Unity" log tag, where the stub
 * UnityPlayer writes each message as object.method(message).
 */
package com.zaldetec.puzzle.mania.blast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so the content view exists
        // before any test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void startLaysOverlayOverUnityView() {
        // The Unity view must come first, with the overlay layout as the second child of the
        // content frame, drawn above it.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(1) instanceof RelativeLayout);
    }

    @Test
    public void bannerIsAttachedOnLoadThenToggled() {
        // The banner is shown and then hidden before its load callback runs. After a second show
        // and idle, the overlay's first child must still be a visible AdView.
        MainActivity.setAdVisible(true, true);
        MainActivity.setAdVisible(true, false);
        ShadowLooper.idleMainLooper();
        MainActivity.setAdVisible(true, true);
        ShadowLooper.idleMainLooper();
        View banner = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Once the banner is attached, toggling takes effect at once, with no looper idle,
        // switching between GONE and VISIBLE.
        MainActivity.setAdVisible(true, false);
        assertEquals(View.GONE, banner.getVisibility());
        MainActivity.setAdVisible(true, true);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsOnlyIfStillWantedWhenLoaded() {
        // The interstitial is requested and withdrawn before its load callback runs, so no dialog
        // may appear. Asking again and idling must then show it.
        MainActivity.setAdVisible(false, true);
        MainActivity.setAdVisible(false, false);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity.setAdVisible(false, true);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogAnswerSendsItsMethod() {
        // The negative button must send the third argument as the method on the named object. The
        // stub logs this as Board.OnNo() with an empty message.
        MainActivity.showDialog("Board", "OnYes", "OnNo");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Board.OnNo()", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void storeCallsStartTheirPages() {
        MainActivity.rate();
        // Each store call must start one activity. getNextStartedActivity consumes them in order,
        // so each check follows its own call.
        assertEquals("market://details?id=com.zaldetec.puzzle.mania.blast", shadowOf(activity).getNextStartedActivity().getDataString());
        MainActivity.share();
        // share must wrap its send intent in a chooser, so the text is read from the inner intent
        // under EXTRA_INTENT.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.zaldetec.puzzle.mania.blast", shared.getStringExtra(Intent.EXTRA_TEXT));
        MainActivity.moregame();
        assertEquals("market://dev?id=XXXXXXXXXXXXXXXXXXX", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineWithoutActiveNetwork() {
        // Clearing the shadow's active network must make isOnline report false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(MainActivity.isOnline());
    }
}
