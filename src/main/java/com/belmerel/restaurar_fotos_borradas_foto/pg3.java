/*
 * Screen with a banner ad and one button that opens pg4 and then calls ShowInterstitial on the
 * AdsManager created in onCreate.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class pg3 extends AppCompatActivity {

    public Button btn1_Nextpg3;
    public AdsManager adsManager;
    public AdView adView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg3);

        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg3.this);
        adView = findViewById(R.id.idBanner);

        // The banner view found just above is handed to the manager, and the click handler later
        // reuses this same instance.
        adsManager.LoadAdsBannerWithInterstitial(adView);
        btn1_Nextpg3 =findViewById(R.id.btn1_Nextpg3);


        // Craete event on actions performed on all the components

        btn1_Nextpg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent( pg3.this, pg4.class);
                startActivity(page);
                // Runs after startActivity. pg3 is not finished, so back returns here.
                adsManager.ShowInterstitial();

            }
        });

    }
}
