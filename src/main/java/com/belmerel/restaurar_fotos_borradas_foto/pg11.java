/*
 * Screen with a banner ad and two buttons. One opens a fixed web address through a browsable view
 * intent, and the other starts pg2 and then calls the ad manager's ShowInterstitial. The
 * AdsManager made in onCreate is kept in a field so the click handler reuses the same instance
 * that the banner was loaded through.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class pg11 extends AppCompatActivity {

    public AdView adView;
    public Button btn1_pageMain;
    public Button btn_go_app;
    public AdsManager adsManager;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg11);

        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg11.this);
        adView = findViewById(R.id.idBanner);

        adsManager.LoadAdsBannerWithInterstitial(adView);

        btn1_pageMain = findViewById(R.id.btnNextMainpg11);
        btn_go_app = findViewById(R.id.btnapppg11);


        // Craete event on actions performed on all the components

        btn_go_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.belmerel.restaurar_fotos_borradas_foto"));
                startActivity(intent);


            }
        });

        btn1_pageMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(pg11.this, pg2.class);
                startActivity(page);
                // Called after startActivity, so the next screen is already launched when the
                // interstitial call is made. This screen stays on the back stack because finish()
                // is not called.
                adsManager.ShowInterstitial();
            }
        });


    }
}
