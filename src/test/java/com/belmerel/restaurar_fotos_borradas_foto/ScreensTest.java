/*
 * Walks pg3 through pg11, each started directly rather than reached from pg2. Each Next is checked
 * with Screens.assertNext, each store link with assertStorePage, and the two timed screens with
 * assertWait. assertWait runs pg4_4 and pg6 through an uninterrupted eight-second wait and then a
 * stop-and-restart cycle. pg8 is polled with real sleeps until its bar reaches 100.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

import static com.belmerel.restaurar_fotos_borradas_foto.Screens.assertNext;
import static com.belmerel.restaurar_fotos_borradas_foto.Screens.idle;
import static com.belmerel.restaurar_fotos_borradas_foto.Screens.opened;
import static com.belmerel.restaurar_fotos_borradas_foto.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The screens after pg2, each Next with its banner and interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Checks that the button opens the app's own store page as a browsable ACTION_VIEW intent.
     */
    private static void assertStorePage(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://play.google.com/store/apps/details?id=com.belmerel.restaurar_fotos_borradas_foto",
                store.getDataString());
    }

    private static void assertWait(Class<? extends Activity> type, int spinner, Class<?> target) {
        Activity waiting = start(type);
        assertEquals(View.VISIBLE, waiting.findViewById(spinner).getVisibility());
        // 7900 ms is short of the eight-second wait; 100 ms more reaches 8000, so the next screen
        // opens and this one finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertNull(opened(waiting));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(target.getName(), opened(waiting));
        assertTrue(waiting.isFinishing());

        // Leaving during the wait holds the next screen back; coming back waits again.
        ActivityController<? extends Activity> left = Robolectric.buildActivity(type).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertNull(opened(left.get()));
        // Restart, start and resume replay a return to the screen; a full 8000 ms more is needed
        // because the wait starts over rather than resuming.
        left.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertEquals(target.getName(), opened(left.get()));
    }

    @Test
    public void pg3NextOpensPg4() {
        assertNext(start(pg3.class), R.id.btn1_Nextpg3, pg4.class);
    }

    @Test
    public void pg4NextAndStorePage() {
        pg4 screen = start(pg4.class);
        assertNext(screen, R.id.btnNexpg4, pg4_4.class);
        assertStorePage(screen, R.id.btnforApp);
    }

    @Test
    public void pg4_4WaitsThenOpensPg4_5() {
        assertWait(pg4_4.class, R.id.progressBarpg44, pg4_5.class);
    }

    @Test
    public void pg4_5ToastsTheChoiceAndOpensPg4_6() {
        pg4_5 screen = start(pg4_5.class);
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
        idle();
        assertEquals("Imágenes", ShadowToast.getTextOfLatestToast());
        assertNext(screen, R.id.btn1_Nextpg4_5, pg4_6.class);
    }

    @Test
    public void pg4_6NextOpensPg5() {
        assertNext(start(pg4_6.class), R.id.btn1_Nextpg46, pg5.class);
    }

    @Test
    public void pg5BothChoicesOpenPg5_6() {
        pg5 screen = start(pg5.class);
        assertNext(screen, R.id.btnsd, pg5_6.class);
        // assertNext dismissed the first interstitial, and ShowInterstitial already loaded
        // another, so the second button shows a fresh one.
        assertNext(screen, R.id.btnph, pg5_6.class);
    }

    @Test
    public void pg5_6NextOpensPg6() {
        assertNext(start(pg5_6.class), R.id.btn1_Nextpg56, pg6.class);
    }

    @Test
    public void pg6WaitsThenOpensPg7() {
        assertWait(pg6.class, R.id.progressBar, pg7.class);
    }

    @Test
    public void pg7EachChoiceOpensPg8() {
        pg7 screen = start(pg7.class);
        // pg7 loads no interstitial, so no dialog appears; opened pops each started intent, so
        // each click is checked on its own.
        for (int button : new int[] {R.id.btnchoix1pg7, R.id.btnchoix2pg7, R.id.btnchoix3pg7, R.id.btnchoix4pg7}) {
            screen.findViewById(button).performClick();
            assertEquals(pg8.class.getName(), opened(screen));
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void pg8NextWaitsForTheFullBar() throws InterruptedException {
        pg8 screen = start(pg8.class);
        ProgressBar bar = screen.findViewById(R.id.progress_bar);
        screen.findViewById(R.id.btn1_Nextpg8).performClick();
        // Before the bar is full, the button opens nothing.
        assertNull(opened(screen));
        // A 70-second wall-clock cap ends the loop if the bar never fills; the sleeps give the
        // filling work real time, and idle runs any main-looper work it queued.
        long end = System.currentTimeMillis() + 70_000;
        while (bar.getProgress() < 100 && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            idle();
        }
        assertEquals(100, bar.getProgress());
        // assertNext clicks the same button again, now with the bar at 100.
        assertNext(screen, R.id.btn1_Nextpg8, pg9.class);
    }

    @Test
    public void pg9NextOpensPg11() {
        assertNext(start(pg9.class), R.id.btn1_Nextpg9, pg11.class);
    }

    @Test
    public void pg11StorePageAndNextToPg2() {
        pg11 screen = start(pg11.class);
        assertStorePage(screen, R.id.btnapppg11);
        assertNext(screen, R.id.btnNextMainpg11, pg2.class);
    }
}
