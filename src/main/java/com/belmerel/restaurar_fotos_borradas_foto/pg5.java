/*
 * Screen with a banner ad and two buttons, btn1sd and btn2ph, whose handlers are identical: each
 * starts pg5_6 and then calls ShowInterstitial. Whichever button is tapped, the next screen
 * receives no extra that tells the two apart.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class pg5 extends AppCompatActivity {

    public Button btn1sd;
    public Button btn2ph;
    public AdsManager adsManager;
    public AdView adView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg5);

        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg5.this);
        adView = findViewById(R.id.idBanner);

        // Banner loading goes through the same AdsManager instance that both click handlers use
        // later.
        adsManager.LoadAdsBannerWithInterstitial(adView);
        btn1sd= findViewById(R.id.btnsd);
        btn2ph = findViewById(R.id.btnph);

        // Craete event on actions performed on all the components

        btn1sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent page = new Intent( pg5.this, pg5_6.class);
                startActivity(page);
                // startActivity comes first, so pg5_6 is already launched when ShowInterstitial is
                // called, and pg5 remains on the back stack.
                adsManager.ShowInterstitial();

            }
        });

        btn2ph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent page = new Intent( pg5.this, pg5_6.class);
                startActivity(page);
                adsManager.ShowInterstitial();

            }
        });
    }
}
