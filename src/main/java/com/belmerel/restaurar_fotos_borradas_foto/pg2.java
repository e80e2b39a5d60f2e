/*
 * Runs after the splash and first asks the consent SDK for the user's ad-consent status. When that
 * status is unknown and the request comes from the EEA or an unknown location, it loads and shows
 * a consent form. It then loads the banner through AdsManager and wires two buttons that both
 * require a connected mobile or Wi-Fi network: one opens pg3 and calls ShowInterstitial, the other
 * shows the MyPolicy dialog. The consent work finishes later in listener callbacks, so the buttons
 * are usable before it completes. The form field is set in one callback and read by showform.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import java.net.MalformedURLException;
import java.net.URL;

public class pg2 extends AppCompatActivity {

    /**
     * Log tag shared by every consent-callback message in this class.
     */
    private static final String TAG = "MainActivity  ------ :";
    public AdView adView;
    public Button btn1_Next;
    public Button btnPrivacyPolicy;
    public AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg2);


        //questions pour les privey policy
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The listener fires later, after onCreate has returned, and the rest of onCreate does not
        // wait for it.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                Log.d( TAG,"onConsentInfoUpdated");

                // Known statuses are written back into ConsentInformation, and only UNKNOWN can
                // lead to a form.
                switch ( consentStatus){
                    case PERSONALIZED:
                        Log.d( TAG,"PERSONALIZED");
                        ConsentInformation.getInstance(pg2.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d( TAG,"NON_PERSONALIZED");
                        ConsentInformation.getInstance(pg2.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d( TAG,"UNKNOWN");

                        // With a location known to be outside the EEA, UNKNOWN is turned into
                        // PERSONALIZED without asking the user.
                        if (ConsentInformation.getInstance(pg2.this).isRequestLocationInEeaOrUnknown()){

                            URL privacyUrl = null;
                            // If the URL cannot be built, the exception is only printed and
                            // privacyUrl is still null when handed to the builder.
                            try {
                                privacyUrl = new URL("https://policy.example/home");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // Stored in the field so the load callback can reach it through
                            // showform. It offers both the personalized and the non-personalized
                            // choice.
                            form = new ConsentForm.Builder(pg2.this, privacyUrl).
                                    withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            Log.d( TAG,"onConsentFormLoaded");
                                            // Showing only from this callback makes show() run
                                            // after load() has completed.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            Log.d( TAG,"onConsentFormOpened");
                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // The returned status and ad-free flag are only
                                            // logged; this handler does nothing else with them.
                                            Log.d( TAG,"onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            Log.d( TAG,"onConsentFormError");
                                            Log.d( TAG,errorDescription) ;
                                        }
                                    }).withPersonalizedAdsOption().
                                    withNonPersonalizedAdsOption().
                                    build();
                            // Loading completes later, and onConsentFormLoaded or
                            // onConsentFormError reports the outcome.
                            form.load();
                        }else{
                            Log.d( TAG,"PERSONALIZED else");
                            ConsentInformation.getInstance(pg2.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }

                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure this handler sets no status and shows no form.
                Log.d( TAG,"onFailedToUpdateConsentInfo");
                Log.d( TAG,errorDescription);
            }
        });



        // Access to resources id ( buttons edittexts ecc..) and set them to sharable componuents
        adsManager = new AdsManager(pg2.this);
        adView = findViewById(R.id.idBanner);

        // Banner loading starts immediately, without waiting for the consent result.
        adsManager.LoadAdsBannerWithInterstitial(adView);

        btn1_Next = findViewById(R.id.btn1_Nextpg1);
        btnPrivacyPolicy = findViewById(R.id.btnMyPrvPolicy);

        // Craete event on actions performed on all the components

        btn1_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only mobile data and Wi-Fi are checked; other connection types are not counted.
                ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Only the state CONNECTED counts. For example, Wi-Fi CONNECTING with no mobile
                // info is treated as offline, and the toast appears.
                NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                // either network type may be absent on the device
                if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

                    Intent page = new Intent(pg2.this, pg3.class);
                    startActivity(page);
                    // Called after startActivity. This screen is not finished, so back returns
                    // here.
                    adsManager.ShowInterstitial();


                } else {
                    Toast.makeText(pg2.this, "activar internet", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                // either network type may be absent on the device
                if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

                    // The dialog opens only when online. When offline, the same toast as the Next
                    // button appears instead.
                    MyPolicy.showPolicy(pg2.this);



                } else {
                    Toast.makeText(pg2.this, "activar internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Guards against the form field being unset. It is called only from the load callback, which
     * runs after form was assigned.
     */
    private void showform(){

        if (form!=null){
            Log.d( TAG,"show ok");
            form.show();
        }

    }

    /**
     * Package-private and null until the UNKNOWN branch builds a form. It is written in a listener
     * callback and read by showform.
     */
    ConsentForm form;

}
