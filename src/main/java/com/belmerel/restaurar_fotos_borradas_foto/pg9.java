/*
 * Shows a banner and loads an interstitial through AdsManager when it is created; its one button
 * starts pg11 and then asks AdsManager to show the interstitial, which appears only if one has
 * loaded.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

/**
 * One-button screen that pg8 opens, leading to pg11.
 */
public class pg9 extends AppCompatActivity {

    public Button btn1_Nextpg9;
    public AdsManager adsManager;
    public AdView adView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg9);

        adsManager = new AdsManager(pg9.this);
        adView = findViewById(R.id.idBanner);

        // The interstitial is loaded here in onCreate so that it can be ready by the time the
        // button is pressed; without this call ShowInterstitial finds it null and does nothing.
        adsManager.LoadAdsBannerWithInterstitial(adView);
        btn1_Nextpg9 =findViewById(R.id.btn1_Nextpg9);



        btn1_Nextpg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started before the interstitial is requested.
                Intent page = new Intent( pg9.this, pg11.class);
                startActivity(page);
                adsManager.ShowInterstitial();

            }
        });

    }
}
