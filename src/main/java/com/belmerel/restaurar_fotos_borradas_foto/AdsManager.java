package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads a screen's banner and one interstitial, and shows the interstitial once it has loaded.
 */
public class AdsManager {

    private final Context context;
    private InterstitialAd interstitialAd;

    public AdsManager(Context context) {
        this.context = context;
    }

    public void LoadAdsBannerWithInterstitial(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(adRequest);
    }

    // Does nothing until an interstitial has loaded, as on pg7, which loads none. An interstitial
    // shows once, so the next one is loaded for the screen's next Next.
    public void ShowInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
