/*
 * Screen with a banner ad and a single button that starts pg5 and then calls ShowInterstitial on
 * the AdsManager built in onCreate.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class pg4_6 extends AppCompatActivity {

    public AdView adView;
    public Button btn1_Nextpg46;
    public AdsManager adsManager;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg4_6);

        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg4_6.this);
        adView = findViewById(R.id.idBanner);

        // The manager must be created before this call and before any click, since both use the
        // one instance stored in the field.
        adsManager.LoadAdsBannerWithInterstitial(adView);
        btn1_Nextpg46 = findViewById(R.id.btn1_Nextpg46);


        // Craete event on actions performed on all the components

        btn1_Nextpg46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent( pg4_6.this, pg5.class);
                startActivity(page);
                // Called after startActivity. This screen is not finished, so back returns to it.
                adsManager.ShowInterstitial();

            }
        });

    }
}
