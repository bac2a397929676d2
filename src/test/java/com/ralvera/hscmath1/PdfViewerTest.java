/*
 * Checks MyPDFViewer's loading display: the animation shows and pdfView stays invisible until the
 * load completes, then they swap. A missing asset never completes, because the stub PDFView calls
 * no listener when the asset cannot be opened, so the animation stays up.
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

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    @Test
    public void testPaperTileShowsItsPdfOnceLoaded() {
        Home home = Screens.home();
        Screens.tap(home, 1);
        MyPDFViewer viewer = Screens.open(home, MyPDFViewer.class);
        assertEquals("Test Paper", ((TextView) viewer.findViewById(R.id.pdfTitle)).getText().toString());
        assertEquals(View.VISIBLE, viewer.myLottie.getVisibility());
        assertEquals(View.INVISIBLE, viewer.pdfView.getVisibility());
        // Still hidden at 1400 ms and shown at 1500 ms, so the swap falls in that last 100 ms.
        Screens.wait(1400);
        assertEquals(View.INVISIBLE, viewer.pdfView.getVisibility());
        Screens.wait(100);
        assertEquals(View.VISIBLE, viewer.pdfView.getVisibility());
        assertEquals(View.GONE, viewer.myLottie.getVisibility());

        viewer.findViewById(R.id.imgBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void missingPdfKeepsTheAnimation() {
        // Set before building so the viewer's load uses it; no asset has this name.
        MyPDFViewer.PDF_ASSET_NAME = "missing.pdf";
        MyPDFViewer viewer = Robolectric.buildActivity(MyPDFViewer.class).setup().get();
        // Twice the 1500 ms a normal load takes, still without the swap.
        Screens.wait(3000);
        assertEquals(View.VISIBLE, viewer.myLottie.getVisibility());
        assertEquals(View.INVISIBLE, viewer.pdfView.getVisibility());
    }
}
