/*
 * Follows a video from Home tile 0 into MainActivity's list and on into WebBrowser, checking the
 * rows against MakeVideoList's first category and the loaded watch URL and title. Then opens
 * WebBrowser alone with its static fields set, to check the title, link, JavaScript setting and
 * back.
 */
package com.ralvera.hscmath1;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoAndWebTest {

    @Test
    public void videoTileListsTheVideosAndPlaysOne() {
        Home home = Screens.home();
        Screens.tap(home, 0);
        MainActivity videos = Screens.open(home, MainActivity.class);
        ListView list = videos.findViewById(R.id.listView);
        assertEquals(10, list.getAdapter().getCount());
        // rootArrayList entry 0 holds the first category's videos, the list the video tile shows;
        // its entry 1 is the second row.
        HashMap<String, String> second = MakeVideoList.rootArrayList.get(0).get(1);
        android.view.View row = list.getChildAt(1);
        assertEquals(second.get("vdo_title"), ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(second.get("vdo_desciption"), ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // MainActivity listens on the list, not on the row, so the click goes through
        // performItemClick.
        list.performItemClick(row, 1, 1);
        WebBrowser web = Screens.open(videos, WebBrowser.class);
        // The second video's vdo_id appended to the watch prefix.
        assertEquals("https://www.youtube.com/watch?v=WkgS_Byc-l8",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(second.get("vdo_title"), ((TextView) web.findViewById(R.id.pdfTitle)).getText().toString());
    }

    @Test
    public void webPageShowsItsTitleLoadsItsLinkAndCloses() {
        // Set before building, since onCreate reads both fields once.
        WebBrowser.WEBSITE_LINK = "https://example.org/guide";
        WebBrowser.WEBSITE_TITLE = "Guide";
        WebBrowser web = Robolectric.buildActivity(WebBrowser.class).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals("Guide", ((TextView) web.findViewById(R.id.pdfTitle)).getText().toString());
        assertEquals("https://example.org/guide", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        web.findViewById(R.id.imgBack).performClick();
        assertTrue(web.isFinishing());
    }
}
