package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

/**
 * Waiting screen. It shows a progress bar for time_end ms, then opens pg7.
 */
public class pg6 extends AppCompatActivity {

    /**
     * 8000 ms is an 8 second wait.
     */
    private static int time_end = 8000;
    private final Handler handler = new Handler();
    private Runnable next;
    public AdsManager adsManager;
    public AdView adView;
    private ProgressBar spinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg6);



        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg6.this);
        adView = findViewById(R.id.idBanner);

        adsManager.LoadAdsBannerWithInterstitial(adView);
        spinner = findViewById(R.id.progressBar);


        spinner.setVisibility(View.VISIBLE);


        // onStop() removes the Runnable if the user leaves during the wait, and onRestart() waits again.
        // finish() keeps this screen off the back stack.
        handler.postDelayed(next = new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                Intent i = new Intent(pg6.this, pg7.class);
                startActivity(i);
                adsManager.ShowInterstitial();


                // close this activity
                finish();
            }
        }, time_end);

    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(next);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(next, time_end);
    }
}
