/*
 * Shows a PDF from the app's assets, named by the static PDF_ASSET_NAME and titled by PDF_TITLE,
 * both of which must be set before the activity starts. A Lottie animation covers the screen while
 * the document loads. Once the PDFView reports that loading is complete, a delayed main-thread
 * task swaps the animation for the document. A banner ad is requested on every create, shown once
 * it loads, hidden after three clicks, and destroyed with the activity.
 */
package com.ralvera.hscmath1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class MyPDFViewer extends AppCompatActivity {

    PDFView pdfView;
    LottieAnimationView myLottie;
    ImageView imgBack;
    TextView pdfTitle;
    // for ads
    AdView mAdView;
    // for ads


    public static String PDF_ASSET_NAME = "";
    /**
     * Both fields are static, so they keep the values set by the last caller; an unset name stays
     * "".
     */
    public static String PDF_TITLE = "";

    /**
     * Counts clicks on this screen's banner only and starts again at 0 for each new activity
     * instance.
     */
    int BANNER_AD_CLICK_COUNT = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_page);

        mAdView = findViewById(R.id.adView);

        pdfView = findViewById(R.id.pdfView);
        myLottie = findViewById(R.id.myLottie);
        imgBack = findViewById(R.id.imgBack);
        pdfTitle = findViewById(R.id.pdfTitle);

        // The banner stays hidden until onAdLoaded makes it visible.
        mAdView.setVisibility(View.GONE);
        pdfTitle.setText(PDF_TITLE);
        // INVISIBLE, unlike GONE, keeps the PDF view in the layout while the animation is showing.
        pdfView.setVisibility(View.INVISIBLE);
        myLottie.setVisibility(View.VISIBLE);

        loadBannerAd();
        // fromAsset opens the file from the app's assets folder, so the name is a path inside
        // assets, such as "ch1.pdf".
        pdfView.fromAsset(PDF_ASSET_NAME)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int totalPages) {
                        // The swap waits 1500 ms after loading completes and runs on the main
                        // looper, where view visibility must be changed.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pdfView.setVisibility(View.VISIBLE);
                                myLottie.setVisibility(View.GONE);
                            }
                        }, 1500);

                    }
                }).load();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen started this one.
                finish();
            }
        });
    }

    private void loadBannerAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Once three clicks are counted, a later load keeps the banner hidden.
                if (BANNER_AD_CLICK_COUNT >= 3) {
                    if (mAdView != null)
                        mAdView.setVisibility(View.GONE);
                } else {
                    if (mAdView != null)
                        mAdView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                BANNER_AD_CLICK_COUNT++;
                if (BANNER_AD_CLICK_COUNT >= 3) {
                    if (mAdView != null)
                        mAdView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    private void initAdmobAd() {
        // The test-device setup applies only to a device_id longer than 12 characters and is set
        // before initialize is called.
        if (getString(R.string.device_id).length() > 12) {
            List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
            RequestConfiguration requestConfiguration =
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(testDeviceIds)
                            .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner's content and listener are released with the screen.
        mAdView.destroy();
        super.onDestroy();
    }
}
