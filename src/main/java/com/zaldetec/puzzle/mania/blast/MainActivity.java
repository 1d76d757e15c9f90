/*
 * Unity activity that lays a bottom-anchored overlay over the game view and offers static helpers
 * for the game: ad visibility, a yes/no confirm dialog, store rating, sharing, the developer's
 * store page and a connectivity check. The static methods reach the running activity through
 * UnityPlayer.currentActivity. setAdVisible needs onCreate to have stored admobHelper first;
 * otherwise it throws a NullPointerException.
 */
package com.zaldetec.puzzle.mania.blast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

public class MainActivity extends com.unity3d.player.UnityPlayerActivity {

    /**
     * Static so that the static entry points can reach it; each onCreate replaces it with a helper
     * bound to the new layout.
     */
    private static AdmobHelper admobHelper;
    private String interstitialId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private String bannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    private static String publisherId = "XXXXXXXXXXXXXXXXXXX";

    private RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-width container pinned to the bottom of the screen and added on top of the Unity
        // content; the banner is placed inside it.
        relativeLayout = new RelativeLayout(UnityPlayer.currentActivity);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        UnityPlayer.currentActivity.addContentView(relativeLayout, params);


        admobHelper = new AdmobHelper(UnityPlayer.currentActivity, relativeLayout, bannerId, interstitialId);
    }

    public static void setAdVisible(boolean isBanner, boolean isVisible){
        admobHelper.setAdVisible(isBanner, isVisible);
    }

    /**
     * objectName names the Unity object that gets the answer, and the other two arguments name its
     * methods for Yes and No.
     */
    public static void showDialog(final String objectName, final String PositiveMethod, final String NegativeMethod) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One listener serves both buttons and picks the method from the button pressed;
                // dismissing the dialog any other way calls neither method.
                DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The message argument is empty because only the choice of method carries
                        // the answer.
                        UnityPlayer.UnitySendMessage(objectName, which == DialogInterface.BUTTON_POSITIVE ? PositiveMethod : NegativeMethod, "");
                    }
                };
                new AlertDialog.Builder(UnityPlayer.currentActivity)
                        .setMessage("Are you sure?")
                        .setPositiveButton("Yes", answer)
                        .setNegativeButton("No", answer)
                        .show();
            }
        });
    }

    public static void rate() {
        // Opens this app's own store listing through the market: scheme, found by its package
        // name.
        openStore("market://details?id=" + UnityPlayer.currentActivity.getPackageName());
    }


    public static void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is a web link to the same listing rather than a market: URI.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + UnityPlayer.currentActivity.getPackageName());
        UnityPlayer.currentActivity.startActivity(Intent.createChooser(intent, "Share"));
    }


    public static void moregame() {
        openStore("market://dev?id=" + publisherId);
    }

    /**
     * Hands the URI to whatever activity handles ACTION_VIEW for it.
     */
    private static void openStore(String uri) {
        UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo network = ((ConnectivityManager) UnityPlayer.currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }


    public static boolean showVungleAd() {
        return false;
    }
}
