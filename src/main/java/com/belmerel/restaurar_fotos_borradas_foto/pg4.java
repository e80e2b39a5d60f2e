/*
 * Screen with a banner ad and two buttons. Next starts pg4_4 and then calls ShowInterstitial,
 * while the other button opens a fixed web address with a browsable view intent. The AdsManager
 * created in onCreate is kept in a field, so the Next handler uses the same instance that loaded
 * the banner.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class pg4 extends AppCompatActivity {

    public Button btn1_Next;
    public Button btn_visite_app;
    public AdView adView;
    public AdsManager adsManager;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg4);




        adsManager = new AdsManager( pg4.this);
        adView = findViewById(R.id.idBanner);

        adsManager.LoadAdsBannerWithInterstitial(adView);

        btn1_Next = findViewById(R.id.btnNexpg4);
        btn_visite_app = findViewById(R.id.btnforApp);


        // Craete event on actions performed on all the components
        btn1_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(pg4.this, pg4_4.class);
                startActivity(page);
                // Called after startActivity, and pg4 stays on the back stack.
                adsManager.ShowInterstitial();

            }
        });

        btn_visite_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // With CATEGORY_BROWSABLE added, only activities that declare that category can
                // match the intent. No interstitial is shown on this path.
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.belmerel.restaurar_fotos_borradas_foto"));
                startActivity(intent);

            }
        });

    }
}
