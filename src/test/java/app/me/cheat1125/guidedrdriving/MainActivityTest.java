/*
 * Drives MainActivity under Robolectric through launch, the navigation drawer, page selection, the
 * back-press confirmation and rotation, checking what is visible after each step. Each test starts
 * from a freshly set-up activity, so no state carries between tests. Two helpers handle timing:
 * page() idles the main looper so fragment commits land before the current page is read, and
 * settle() advances the clock while drawing so drawer slides finish. Ad behaviour is checked only
 * through lines logged under the Ads tag and through replacement of the activity's interstitial
 * field.
 */
package app.me.cheat1125.guidedrdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can pause, resume or rotate the same activity after setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        // setup() runs the activity through create, start, resume and visible, so the first page
        // and the ad requests already exist when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawer = (DrawerLayout) activity.findViewById(R.id.navigation_drawer);
    }

    /** The drawer slides only while the window is drawn as the clock advances. */
    private void settle() {
        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, so each draw covers the whole window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 100 frames of 16 ms move the clock 1.6 seconds; the drawer checks rely on this being
        // enough for an open or close slide to end.
        for (int frame = 0; frame < 100; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(canvas);
        }
    }

    private Fragment page() {
        // Pending fragment commits run only when the main looper idles; without this the lookup
        // could still return the previous page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.framelayout);
    }

    private boolean logged(String start) {
        // Matches by prefix because the logged lines end with an ad unit id.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void launchShowsFirstPageAdsAndClosedDrawer() {
        assertTrue(page() instanceof Newguideapp2017);
        assertEquals(9, activity.listview.getAdapter().getCount());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(logged("banner requested"));
        assertTrue(logged("interstitial shown, ad unit id: " + activity.getString(R.string.intads)));

        // Opened without animation; the test then expects a pause and resume to leave the drawer
        // closed once settled.
        drawer.openDrawer(GravityCompat.START, false);
        controller.pause().resume();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerRowShowsItsTextsAndImage() {
        // Builds row 3 with no recycled view, so the adapter must inflate and fill a fresh row.
        View row = activity.listview.getAdapter().getView(3, null, activity.listview);
        assertEquals(activity.mediumtext[3], ((TextView) row.findViewById(R.id.mediumtextid)).getText().toString());
        assertEquals(activity.smalltext[3], ((TextView) row.findViewById(R.id.smalltextid)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.featureimageid)).getDrawable());
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        ArrayList<View> buttons = new ArrayList<>();
        // The toolbar's navigation button is found by its content description, the drawer-open
        // string.
        toolbar.findViewsWithText(buttons, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        buttons.get(0).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void eachDrawerEntryShowsItsPageAndTitle() {
        // Order matches drawer positions: a click at position i must show pages[i].
        Class<?>[] pages = {Newguideapp2017.class, TheSecretGame.class, SpecialTipsforTheGame.class, Top7Tips.class, Hints.class,
                NewTricksgetMoreMoney.class, HowToWin.class, CheatsForTheGames.class, Password.class};
        Set<String> texts = new HashSet<>();
        for (int position = 0; position < pages.length; position++) {
            drawer.openDrawer(GravityCompat.START, false);
            InterstitialAd before = activity.mInterstitialAd;
            activity.listview.performItemClick(null, position, position);
            Fragment page = page();
            assertEquals(pages[position], page.getClass());
            // Each page's root view is a TextView; the final check needs nine distinct texts, one
            // per page.
            texts.add(((TextView) page.getView()).getText().toString());
            assertEquals(activity.mediumtext[position], activity.getSupportActionBar().getTitle());
            assertNotSame(before, activity.mInterstitialAd);
            settle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        assertEquals(pages.length, texts.size());
    }

    @Test
    public void positionPastTheEntriesOnlyClosesTheDrawer() {
        Fragment first = page();
        CharSequence title = activity.getSupportActionBar().getTitle();
        InterstitialAd ad = activity.mInterstitialAd;
        drawer.openDrawer(GravityCompat.START, false);
        // Position 9 is one past the ninth row, so page, title and interstitial must all stay
        // unchanged.
        activity.listview.performItemClick(null, 9, 9);
        assertSame(first, page());
        assertEquals(title, activity.getSupportActionBar().getTitle());
        assertSame(ad, activity.mInterstitialAd);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void selectItemChecksTheRowAndSetsTheTitle() {
        // Called directly, without a click, to check the checked row and the title it sets by
        // itself.
        activity.selectItem(4);
        assertEquals(4, activity.listview.getCheckedItemPosition());
        assertEquals("10 Hints", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so only the two buttons can dismiss it.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idled so any posted dismissal work runs before isShowing and isFinishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationToastsTheOrientation() {
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same instance must survive, so the activity handles the change itself instead of
        // being recreated.
        assertSame(activity, controller.get());
        assertEquals("landscape", ShadowToast.getTextOfLatestToast());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals("portrait", ShadowToast.getTextOfLatestToast());
    }
}
