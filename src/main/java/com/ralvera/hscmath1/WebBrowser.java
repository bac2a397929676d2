/*
 * Reads its two static fields only in onCreate, so a caller must set WEBSITE_LINK and
 * WEBSITE_TITLE before starting the screen; a later change reaches only the next screen opened.
 * The title goes to the pdfTitle view, the link loads in the WebView, and back finishes.
 */
package com.ralvera.hscmath1;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows WEBSITE_TITLE and loads WEBSITE_LINK, both set by the caller before starting this screen.
 */
public class WebBrowser extends AppCompatActivity {

    /**
     * Both start empty and keep their last values between screens, since nothing here resets them.
     */
    public static String WEBSITE_LINK = "";
    public static String WEBSITE_TITLE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);

        ((TextView) findViewById(R.id.pdfTitle)).setText(WEBSITE_TITLE);
        WebView webView = findViewById(R.id.webView);
        // Video pages need JavaScript; the WebViewClient keeps their links inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(WEBSITE_LINK);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
