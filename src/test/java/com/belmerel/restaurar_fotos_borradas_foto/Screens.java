/*
 * Helpers shared by LaunchTest and ScreensTest. start fully sets up an activity and runs due
 * main-looper work, and opened pops the class name of the next started intent. assertNext ties the
 * banner and interstitial stubs to a button's target.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts screens as the app does and reads what they open. */
final class Screens {

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one started intent, so a second call reads the next one, or null when
        // none remain.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The screen's banner has loaded; the button opens target, then the interstitial shows. */
    static void assertNext(Activity activity, int button, Class<?> target) {
        assertEquals("Anuncio", ((TextView) activity.findViewById(R.id.idBanner)).getText().toString());
        activity.findViewById(button).performClick();
        idle();
        assertEquals(target.getName(), opened(activity));
        // The interstitial stub shows an AlertDialog reading Anuncio, so the latest dialog is the
        // ad; dismissing it stops a later check from finding it still showing.
        AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Anuncio", shadowOf(interstitial).getMessage().toString());
        assertTrue(interstitial.isShowing());
        interstitial.dismiss();
    }
}
