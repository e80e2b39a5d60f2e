/*
 * Screen with a banner ad, a drop-down list and a Next button. Each selection shows the chosen
 * item's text in a toast, and Next starts pg4_6 and then calls ShowInterstitial. The selection is
 * only displayed: nothing stores it or passes it to the next screen.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class pg4_5 extends AppCompatActivity {

    public Button btn;
    public AdView adView;
    public AdsManager adsManager;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg4_5);


        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents

        adsManager = new AdsManager(pg4_5.this);
        adView = findViewById(R.id.idBanner);

        adsManager.LoadAdsBannerWithInterstitial(adView);
        btn = findViewById(R.id.btn1_Nextpg4_5);

        // Held in a local variable, so only the listener keeps the spinner in use afterwards. No
        // adapter is set on it in this code.
        Spinner spinner = findViewById(R.id.spinner1);



        // Craete event on actions performed on all the components


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
                // Uses toString of whatever item sits at the selected position, so the toast text
                // depends on the item type supplied to the spinner.
                String selected = parent.getItemAtPosition(position).toString();
                Toast.makeText(pg4_5.this,selected,Toast.LENGTH_SHORT ).show();

            }
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent( pg4_5.this, pg4_6.class);
                startActivity(page);
                adsManager.ShowInterstitial();

            }
        });
    }
}
