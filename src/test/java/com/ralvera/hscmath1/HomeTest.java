/*
 * Robolectric tests of Home as opened from the launcher: the slider and the animated category
 * grid, which screen each of the five tiles starts, when interstitial and banner ads show or hide,
 * the rate-us fallback from store to web page, and the exit dialog on back. The ad classes are the
 * stubs, so an interstitial loads on the next main-looper pass and its show reports dismissal at
 * once; that is why each tap is followed by an idle.
 */
package com.ralvera.hscmath1;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void opensWithSliderAndAnimatedCategoryTiles() {
        Home home = Screens.home();
        ViewGroup slider = home.findViewById(R.id.image_slider);
        // Four slides; slide 1 holds its image and a caption, while slide 0 holds only its image,
        // so it has no caption.
        assertEquals(4, slider.getChildCount());
        TextView caption = (TextView) ((ViewGroup) slider.getChildAt(1)).getChildAt(1);
        assertEquals("বাছাইকৃত সৃজনশীল প্রশ্ন ও MCQ", caption.getText().toString());
        assertEquals(1, ((ViewGroup) slider.getChildAt(0)).getChildCount());

        GridView grid = home.findViewById(R.id.mainGrid);
        // Five tiles, one per MakeVideoList category, in list order.
        assertEquals(5, grid.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(MakeVideoList.catArrayList.get(i).get("category_name"),
                    ((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
            // The entrance has run by now: a fresh tile shows it, staggered by position.
            View fresh = grid.getAdapter().getView(i, null, grid);
            // Tile i starts i × 300 ms after the first, so tile 4 starts at 1200 ms.
            assertEquals(i * 300, fresh.getAnimation().getStartOffset());
        }
        // Pins the titles of tiles 1 and 4; eachTileOpensItsScreen expects Test Paper as the PDF
        // title.
        assertEquals("Test Paper", MakeVideoList.catArrayList.get(1).get("category_name"));
        assertEquals("MCQ", MakeVideoList.catArrayList.get(4).get("category_name"));
    }

    @Test
    public void eachTileOpensItsScreen() {
        Home home = Screens.home();
        Screens.tap(home, 0);
        Screens.started(home, MainActivity.class);
        // The video tile fills MainActivity.arrayList with ten videos before starting it.
        assertEquals(10, MainActivity.arrayList.size());
        Screens.tap(home, 1);
        Screens.started(home, MyPDFViewer.class);
        assertEquals("test.pdf", MyPDFViewer.PDF_ASSET_NAME);
        assertEquals("Test Paper", MyPDFViewer.PDF_TITLE);
        Screens.tap(home, 2);
        Screens.started(home, MyPDFViewer.class);
        assertEquals("subook.pdf", MyPDFViewer.PDF_ASSET_NAME);
        assertEquals("Book", MyPDFViewer.PDF_TITLE);
        // Tiles 3 and 4 are checked only by the class they start; ChaptersTest follows them
        // further.
        Screens.tap(home, 3);
        Screens.started(home, Asad.class);
        Screens.tap(home, 4);
        Screens.started(home, Mcq.class);
    }

    @Test
    public void interstitialComesBeforeTheFirstThreeTapsOnly() {
        Home home = Screens.home();
        // Four taps on the same tile: the count goes 1, 2, 3, 3, so the fourth tap opens its
        // screen without another interstitial.
        for (int tap = 1; tap <= 4; tap++) {
            Screens.tap(home, 2);
            Screens.started(home, MyPDFViewer.class);
            assertEquals(Math.min(tap, 3), home.FULLSCREEN_AD_SHOW_COUNT);
        }
    }

    @Test
    public void aTapBeforeTheNextAdHasLoadedStillOpensItsScreen() {
        Home home = Screens.home();
        // Clicks the tile twice without idling, so the second tap comes before the next
        // interstitial's posted load has run; the screen must still start.
        View tile = ((GridView) home.findViewById(R.id.mainGrid)).getChildAt(2);
        tile.performClick();
        Screens.started(home, MyPDFViewer.class);
        tile.performClick();
        Screens.started(home, MyPDFViewer.class);
    }

    @Test
    public void bannerShowsOnceLoadedAndStaysHiddenAfterThreeClicks() {
        Home home = Screens.home();
        AdView banner = home.findViewById(R.id.adView);
        // Visible because Screens.home idled the looper, which ran the stub's posted onAdLoaded.
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        banner.performClick();
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // The third click hides the banner.
        assertEquals(View.GONE, banner.getVisibility());
        // A later load reports onAdLoaded again, yet the banner stays hidden, so the click limit
        // outlasts reloads.
        banner.loadAd(new AdRequest.Builder().build());
        Screens.idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void rateUsOpensTheStoreElseItsWebPage() {
        Home home = Screens.home();
        // With checkActivities on, startActivity throws for an intent that nothing resolves, so
        // only intents given a ResolveInfo can start.
        shadowOf(home.getApplication()).checkActivities(true);
        Uri store = Uri.parse("market://details?id=com.ralvera.hscmath1");
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.ralvera.hscmath1");
        // Only the web intent resolves, so the store intent fails and Home falls back to the web
        // URI.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        home.findViewById(R.id.rLayRateUs).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        // Once the store intent resolves too, Home starts it first.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), new ResolveInfo());
        home.findViewById(R.id.rLayRateUs).performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksBeforeExiting() {
        Home home = Screens.home();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Really Exit?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.onBackPressed();
        // Back on the dialog leaves it showing; only its buttons close it.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal before the checks.
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the exit and finishes Home.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
    }
}
