package com.zaldetec.puzzle.mania.blast;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

public class MainActivity extends com.unity3d.player.UnityPlayerActivity {

    /**
     * Static so the Unity side can reach it through the static methods; null until onCreate has
     * run.
     */
    private static AdmobHelper admobHelper;
    private String interstitialId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private String bannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    private RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        relativeLayout = new RelativeLayout(UnityPlayer.currentActivity);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Added on top of the Unity content so banners sit at the bottom centre of the screen.
        UnityPlayer.currentActivity.addContentView(relativeLayout, params);


        admobHelper = new AdmobHelper(UnityPlayer.currentActivity, relativeLayout, bannerId, interstitialId);
    }

    /**
     * Throws NullPointerException if called before onCreate.
     */
    public static void setAdVisible(boolean isBanner, boolean isVisible){
        admobHelper.setAdVisible(isBanner, isVisible);
    }

    public static void showDialog(String objectName, String PositiveMethod, String NegativeMethod) {
    }

    public static void rate() {
    }


    public static void share() {
    }


    public static void moregame() {
    }

    /**
     * Always reports online; no connectivity is checked.
     */
    public static boolean isOnline() {
        return true;
    }


    /**
     * Always false; no ad is shown.
     */
    public static boolean showVungleAd() {
        return false;
    }
}
