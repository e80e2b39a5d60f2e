/*
 * Checks the app's first two screens: pg1's five-second hand-off, pg2's consent form against the
 * stubbed ConsentInformation, pg2's Next under network states set through
 * ShadowConnectivityManager, and the privacy-policy dialog with its link. Screens are started
 * through Screens.start, which runs queued main-looper work, and opened reads what each screen
 * launched. The consent status lives in shared preferences, so a second start within one test sees
 * what the first stored.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import static com.belmerel.restaurar_fotos_borradas_foto.Screens.assertNext;
import static com.belmerel.restaurar_fotos_borradas_foto.Screens.idle;
import static com.belmerel.restaurar_fotos_borradas_foto.Screens.opened;
import static com.belmerel.restaurar_fotos_borradas_foto.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** pg1's splash, pg2's ad consent, its Next and its privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private ShadowConnectivityManager network() {
        return shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Each call builds a fresh stub instance that reads the stored status, which is UNKNOWN until
     * something sets it.
     */
    private ConsentStatus consent() {
        return ConsentInformation.getInstance(app).getConsentStatus();
    }

    @Test
    public void splashOpensPg2AfterFiveSeconds() {
        pg1 splash = start(pg1.class);
        // 4900 ms is just short of the splash delay, so nothing has opened yet; the extra 100 ms
        // reaches 5000 and the hand-off runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(opened(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(pg2.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentFormAndKeepsTheChoice() {
        start(pg2.class);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Item 0 is the first option the form's builder enabled; the assertion shows it is
        // PERSONALIZED, which the stub stores before calling the listener.
        shadowOf(form).clickOnItem(0);
        assertEquals(ConsentStatus.PERSONALIZED, consent());

        start(pg2.class);
        // The second start shows no new form because the status is no longer UNKNOWN; shown
        // dialogs still include the first form, so the count stays 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(ConsentStatus.PERSONALIZED, consent());
    }

    @Test
    public void knownConsentIsKeptWithoutForm() {
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        start(pg2.class);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent());
    }

    @Test
    public void nextWithMobileDataOpensPg3() {
        // Only the Wi-Fi entry is removed, and Robolectric's default active network, mobile, stays
        // connected.
        network().setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertNext(start(pg2.class), R.id.btn1_Nextpg1, pg3.class);
    }

    @Test
    public void offlineNoConsentFormAndBothButtonsToast() {
        // All three are cleared so that the stub's consent update, which reads
        // getActiveNetworkInfo, fails and no form is shown.
        network().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network().setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network().setActiveNetworkInfo(null);
        pg2 main = start(pg2.class);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(ConsentStatus.UNKNOWN, consent());

        main.findViewById(R.id.btn1_Nextpg1).performClick();
        main.findViewById(R.id.btnMyPrvPolicy).performClick();
        // Two clicks give two toasts, and only the text of the last one is checked.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("activar internet", ShadowToast.getTextOfLatestToast());
        assertNull(opened(main));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /**
     * Runs the queued work after the click so that the dialog exists before it is read; the test
     * below reuses this to open the dialog a second time.
     */
    private AlertDialog openPolicy(pg2 main) {
        main.findViewById(R.id.btnMyPrvPolicy).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void privacyPolicyOverWifi() {
        network().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network().setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        pg2 main = start(pg2.class);
        AlertDialog policy = openPolicy(main);
        assertEquals(app.getString(R.string.privacy_policy_title), shadowOf(policy).getTitle().toString());
        assertEquals(app.getString(R.string.privacy_policy_text), shadowOf(policy).getMessage().toString());
        // The dialog ignores Back, so it is not cancelable and closes only through its buttons.
        policy.onBackPressed();
        assertTrue(policy.isShowing());

        policy.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://policy.example/home", browser.getDataString());

        // The dialog is opened again because an AlertDialog button click dismisses it.
        policy = openPolicy(main);
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(policy.isShowing());
    }

    @Test
    public void policyLinkWithoutBrowserDoesNothing() {
        // With checkActivities on, startActivity throws when no activity resolves the intent, as
        // with no browser; the test passes only if pg2 handles that without throwing and opens
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pg2 main = start(pg2.class);
        openPolicy(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(opened(main));
    }
}
