/*
 * Screen with four choice buttons and no banner. All four handlers do the same thing: they start
 * pg8 and then call ShowInterstitial. The AdsManager is created in onCreate, but this class calls
 * no load method on it before the first ShowInterstitial. The choice made is neither recorded nor
 * passed on to pg8.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class pg7 extends AppCompatActivity {
    public Button btn1;
    public Button btn2;
    public Button btn3;
    public Button btn4;
    /**
     * One instance shared by all four click handlers.
     */
    public AdsManager adsManager;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg7);



        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg7.this);
        // All four ids must exist in activity_pg7. Otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        btn1 = findViewById(R.id.btnchoix1pg7);
        btn2 = findViewById(R.id.btnchoix2pg7);
        btn3 = findViewById(R.id.btnchoix3pg7);
        btn4 = findViewById(R.id.btnchoix4pg7);


        // Craete event on actions performed on all the components
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(pg7.this,pg8.class);
                startActivity(page);
                // Called after startActivity. pg7 is not finished, so back from pg8 returns to
                // these choices.
                adsManager.ShowInterstitial();

            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(pg7.this,pg8.class);
                startActivity(page);
                adsManager.ShowInterstitial();

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(pg7.this,pg8.class);
                startActivity(page);
                adsManager.ShowInterstitial();

            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(pg7.this,pg8.class);
                startActivity(page);
                adsManager.ShowInterstitial();

            }
        });

    }
}
