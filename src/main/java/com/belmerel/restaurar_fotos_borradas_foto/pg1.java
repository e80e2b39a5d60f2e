package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class pg1 extends AppCompatActivity {

    /**
     * Delay in milliseconds before leaving the splash screen: 5000 ms is 5 seconds.
     */
    private static int SPLASH_TIME_OUT = 5000;
    private final Handler handler = new Handler();
    private Runnable next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg1);

        // onStop() removes the Runnable if the user leaves during the wait, and onRestart() waits again.
        handler.postDelayed(next = new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(pg1.this, pg2.class);
                // finish() follows so that Back from pg2 does not return to the splash screen.
                startActivity(i);


                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(next);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(next, SPLASH_TIME_OUT);
    }
}
