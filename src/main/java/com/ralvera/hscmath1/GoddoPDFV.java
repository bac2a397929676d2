/*
 * Shows one bundled PDF asset full-screen with a title, a back button and an AdMob banner.
 * onCreate reads the static PDF_ASSET_NAME and PDF_TITLE, so a caller must assign them before this
 * screen starts. The PDF view stays hidden behind a Lottie animation until the document has loaded
 * and a further delay has passed. The banner starts hidden and becomes visible when an ad loads;
 * once BANNER_AD_CLICK_COUNT reaches three, it is hidden for good in this instance.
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

public class GoddoPDFV extends AppCompatActivity {

    PDFView pdfView;
    LottieAnimationView myLottie;
    ImageView imgBack;
    TextView pdfTitle;
    /**
     * Static, so the value outlives any one screen instance; it is read only once, in onCreate, so
     * assign it before the screen starts.
     */
    public static String PDF_ASSET_NAME = "";
    public static String PDF_TITLE = "";

    // prepare  banner ad
    AdView mAdView;
    /**
     * Counts taps on the banner in this screen instance and starts from zero with each new
     * instance.
     */
    int BANNER_AD_CLICK_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goddo_pdfv);


        mAdView = findViewById(R.id.adView);
        pdfView = findViewById(R.id.pdfView);
        myLottie = findViewById(R.id.myLottie);
        imgBack = findViewById(R.id.imgBack);
        pdfTitle = findViewById(R.id.pdfTitle);

        // Stays hidden until onAdLoaded makes it visible, so no empty banner area shows while the
        // request is pending or after it fails.
        mAdView.setVisibility(View.GONE);

        pdfTitle.setText(PDF_TITLE);
        // INVISIBLE rather than GONE keeps the PDF view's place in the layout while the animation
        // is shown.
        pdfView.setVisibility(View.INVISIBLE);
        myLottie.setVisibility(View.VISIBLE);

        // The banner request starts here, and its result arrives later through the listener set in
        // loadBannerAd.
        loadBannerAd();



        // The name is looked up among the app's bundled assets. When loading finishes,
        // loadComplete receives the page count, but it is used only as the trigger for the swap
        // below.
        pdfView.fromAsset(PDF_ASSET_NAME).onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                // Posted on the main looper so the visibility changes run on the UI thread, 1500
                // ms after loading completes; the animation therefore shows for at least that
                // long, even for a small file.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pdfView.setVisibility(View.VISIBLE);
                        myLottie.setVisibility(View.GONE);
                    }
                }, 1500);
                // 1000 = 1second delay
            }
        }).load();

        // The back icon only closes this screen, returning to whichever screen started it.
        imgBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });




    }

    /**
     * Visibility is driven by the listener: a loaded ad shows the banner unless three clicks have
     * been counted, while failures, opens and closes change nothing.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {

                // Example: after clicks 1 and 2, the next load still shows the banner; after click
                // 3, every later load keeps it GONE.
                if(BANNER_AD_CLICK_COUNT>=3) {
                    if(mAdView !=null){
                        mAdView.setVisibility(View.GONE);
                    }

                }else{
                    if(mAdView !=null){
                        mAdView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                BANNER_AD_CLICK_COUNT++;
                // Checking right after the increment hides the banner on the third click itself,
                // instead of waiting for the next load.
                if(BANNER_AD_CLICK_COUNT>=3) {
                    if(mAdView !=null){
                        mAdView.setVisibility(View.GONE);
                    }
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

        // Only a device_id resource longer than 12 characters is registered as a test device;
        // shorter values skip the configuration, so default request settings apply.
        if(getString(R.string.device_id).length()>12) {
            List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }

        // The completion callback is empty, so nothing waits for initialization to finish.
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
