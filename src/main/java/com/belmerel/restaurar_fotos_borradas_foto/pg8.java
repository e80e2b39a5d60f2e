package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

/**
 * Waiting screen: a background thread fills the progress bar from 0 to 100, and the button opens
 * pg9 only after the bar is full.
 */
public class pg8 extends AppCompatActivity {

    static int id = 1;

    // creating a variable for our progress bar and button.
    private ProgressBar progressBar;

    //Creating a variable for our button which opens the next page once the progress is complete.

    Button btnNxt;

    // initializing the variable for progress to zero.
    private int progress = 0;

    //Creating a Variable for handler which is used to update the progress bar.
    private Handler mHandler = new Handler();
    private Thread progressThread;

    public AdsManager adsManager;
    public AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg8);

        adsManager = new AdsManager(this);
        adView = findViewById(R.id.idBanner);
        adsManager.LoadAdsBannerWithInterstitial(adView);


        // initializing our progress bar.
        progressBar = findViewById(R.id.progress_bar);

        // initializing button.
        btnNxt = findViewById(R.id.btn1_Nextpg8);
        // creating a thread for our progress bar.
        (progressThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // running until the progress reaches 100.
                while (progress < 100) {
                    // incrementing progress.
                    progress += 1;
                    // updating our progress in handler.
                    mHandler.post(new Runnable() {
                        // mHandler was created on the main thread with the activity, so this runs
                        // on the UI thread, the only thread allowed to touch the view.
                        @Override
                        public void run() {
                            // Setting data to our progress bar.
                            progressBar.setProgress(progress);
                        }
                    });
                    // on below line we are adding a delay for progress.
                    try {
                        // There are 100 steps of 500 ms each, so the bar fills and the button
                        // starts working after about 50 seconds.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // onDestroy() interrupts the thread: stop filling the bar of a closed screen.
                        return;
                    }
                }
            }

            // starting a thread for our progress bar.
        })).start();


        //    here, we are adding click listener for our button.
        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // moving to the next page only once the progress is complete.
                if (progress >= 100) {

                    Intent i = new Intent(pg8.this, pg9.class);
                    startActivity(i);
                    adsManager.ShowInterstitial();

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressThread.interrupt();
    }
}
