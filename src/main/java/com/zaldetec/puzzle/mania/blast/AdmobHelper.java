/*
 * Shows AdMob banner and interstitial ads over an Android activity, and setAdVisible is the only
 * way to drive them. Every change runs on the UI thread: setAdVisible posts to it, and the private
 * builders it calls post again, which runs at once because they are already on that thread. The
 * banner AdView is built once and attached at the bottom center of the supplied RelativeLayout
 * only after its first successful load, and only if it is still wanted; after that it is just
 * shown or hidden. Each interstitial request creates and loads a fresh ad that shows itself as
 * soon as it loads.
 */
package com.zaldetec.puzzle.mania.blast;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobHelper {

    private AdView bannerView;
    private InterstitialAd interstitialView;
    private Activity activity;
    private RelativeLayout relativeLayout;
    /**
     * True once the banner has been added to the layout; from then on visibility requests only
     * toggle the view instead of loading again.
     */
    private boolean isLoaded;
    /**
     * Last banner visibility the caller asked for, read when a load completes so that a banner
     * hidden mid-load is never attached.
     */
    private boolean bannerVisibled;
    private String bannerId;
    private String interstitialId;

    /**
     * Only stores its arguments; no ad object exists until setAdVisible asks for one.
     */
    public AdmobHelper(Activity activity, RelativeLayout relativeLayout, String bannerId, String interstitialId){
        this.activity = activity;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.relativeLayout = relativeLayout;
    }

    private void createBanner(){
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view and its listener are made only once; later calls reuse them and just
                // request another ad.
                if(bannerView == null){
                    bannerView = new AdView(activity);
                    bannerView.setAdUnitId(bannerId);
                    bannerView.setAdSize(AdSize.BANNER);
                    final RelativeLayout.LayoutParams adParams =
                            new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    bannerView.setAdListener(new AdListener(){
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // A failed load leaves isLoaded false, so the next visible request
                            // calls createBanner and tries again.
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            // Attach only on the first load, and only if still wanted; a later
                            // load on an attached banner must not call addView again, since a view
                            // that already has a parent makes it throw.
                            if (!isLoaded && bannerVisibled) {
                                relativeLayout.addView(bannerView, adParams);
                                isLoaded = true;
                            }
                            super.onAdLoaded();
                        }
                    });
                }
                bannerView.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    private void createInterstitial(){
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each request replaces any earlier interstitial with a new one.
                interstitialView = new InterstitialAd(activity);
                interstitialView.setAdUnitId(interstitialId);
                interstitialView.loadAd(new AdRequest.Builder().build());
                interstitialView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The field is null if a hide request arrived before the load finished,
                        // and then the ad is dropped instead of shown.
                        if(interstitialView != null)
                            interstitialView.show();
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });
            }
        });
    }

    /**
     * The banner toggles visibility once attached and is only built when first made visible; the
     * interstitial is loaded and shown on true and its reference dropped on false.
     */
    public void setAdVisible(final boolean isBanner, final boolean isVisible){
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isBanner) {
                    // Once attached, the banner only changes visibility; before that, a show
                    // request builds or reloads it, and a hide request just records the wish.
                    if(bannerView != null && isLoaded)
                        bannerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    else if(isVisible)
                        createBanner();
                    bannerVisibled = isVisible;
                }
                else{
                    if(isVisible)
                        createInterstitial();
                    else
                        interstitialView = null;
                }
            }
        });
    }
}
