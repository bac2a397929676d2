/*
 * Robolectric tests of the chapter screens: Home tile 3 into Asad and its tile 4 into MyPDFViewer,
 * Home tile 4 into Mcq and its chapter 2 into GoddoPDFV, and Goddo built on its own. They check
 * the asset name and title that openPdf writes into each viewer's static fields, plus the back and
 * rate-us buttons.
 */
package com.ralvera.hscmath1;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    @Test
    public void guideTileOpensChapterPdfs() {
        Home home = Screens.home();
        Screens.tap(home, 3);
        Asad guide = Screens.open(home, Asad.class);
        Screens.tap(guide, 4);
        Screens.started(guide, MyPDFViewer.class);
        assertEquals("ch5.pdf", MyPDFViewer.PDF_ASSET_NAME);
        // Tile 4 is the fifth chapter, hence ch5.pdf.
        assertEquals("বিন্যাস ও সমাবেশ", MyPDFViewer.PDF_TITLE);

        guide.findViewById(R.id.imgBack).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mcqChapterOpensItsPdfRateUsAndBackGoesHome() {
        Home home = Screens.home();
        Screens.tap(home, 4);
        Mcq mcq = Screens.open(home, Mcq.class);
        Screens.tap(mcq, 2);
        GoddoPDFV viewer = Screens.open(mcq, GoddoPDFV.class);
        assertEquals("mch3.pdf", GoddoPDFV.PDF_ASSET_NAME);
        assertEquals("সরলরেখা", ((TextView) viewer.findViewById(R.id.pdfTitle)).getText().toString());
        // 1500 ms is when PdfViewerTest sees MyPDFViewer's pdfView turn visible.
        Screens.wait(1500);
        assertEquals(View.VISIBLE, viewer.pdfView.getVisibility());

        mcq.findViewById(R.id.rLayRateUs).performClick();
        assertEquals("market://details?id=com.ralvera.hscmath1", shadowOf(mcq).getNextStartedActivity().getDataString());
        mcq.findViewById(R.id.imgBack).performClick();
        // Back on Mcq starts Home as well as finishing.
        Screens.started(mcq, Home.class);
        assertTrue(mcq.isFinishing());
    }

    @Test
    public void goddoChapterOpensItsPdf() {
        // setup takes Goddo through to a visible, laid-out state, so the grid has tiles to tap.
        Goddo goddo = Robolectric.buildActivity(Goddo.class).setup().get();
        Screens.tap(goddo, 9);
        Screens.started(goddo, GoddoPDFV.class);
        assertEquals("ch10.pdf", GoddoPDFV.PDF_ASSET_NAME);
        // Tap 9 is the tenth chapter (ch10.pdf); its title is read from Makegoddo's tenth entry
        // rather than written out.
        assertEquals(Makegoddo.catArrayList.get(9).get("category_name"), GoddoPDFV.PDF_TITLE);
    }
}
