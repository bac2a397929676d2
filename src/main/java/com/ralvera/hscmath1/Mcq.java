/*
 * Shows a grid of categories read from MakeMcq's static lists and, for the tapped category, opens
 * a web page, a PDF screen or a video list. onCreate rebuilds MakeMcq's catalog, then binds
 * MyAdapter, whose getView picks the target from the category map and hands data over through
 * static fields of the next activity. When ads are enabled and an interstitial is loaded, a tap
 * shows the ad instead of navigating while fewer than fullScreenAdMaxShowCount ads have been
 * dismissed. The dismissal callback then starts the pending targetActivity. A banner ad appears
 * once it loads and is hidden after its third click.
 */
package com.ralvera.hscmath1;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Mcq extends AppCompatActivity {

    ExpandableHeightGridView mainGrid;
    RelativeLayout rLayRateUs;
    ImageView imgBack;
    TextView pdfTitle;
    /**
     * FULLSCREEN_AD_SHOW_COUNT grows only when an interstitial is dismissed. After 3 dismissals,
     * taps open their screen directly.
     */
    int fullScreenAdMaxShowCount = 3;

    /**
     * Starts at -10 and is set only when a tap opens MainActivity, to the position of that
     * category.
     */
    public static int CategoryClicked = -10;
    public static String PDF_ASSET_NAME = "";
    /**
     * Shown as the screen title in onCreate; it stays "" unless assigned before this activity
     * starts.
     */
    public static String PDF_TITLE = "";

    // for ads
    AdView mAdView;
    // for ads
    InterstitialAd mInterstitialAd;

    /**
     * Counts banner clicks for this activity instance; from 3 on, the banner stays hidden.
     */
    int BANNER_AD_CLICK_COUNT = 0;
    int FULLSCREEN_AD_SHOW_COUNT = 0;

    /**
     * The screen to open after the interstitial is dismissed; each tap overwrites it, so the
     * dismissal opens the target of the most recent tap.
     */
    Intent targetActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq);

        imgBack = findViewById(R.id.imgBack);
        pdfTitle = findViewById(R.id.pdfTitle);

        // for ads
        mAdView = findViewById(R.id.adView);
        // for ads

        mainGrid = findViewById(R.id.mainGrid);

        rLayRateUs = findViewById(R.id.rLayRateUs);

        // The banner stays hidden until it actually loads, so an ad-free run or a failed load
        // takes no space.
        mAdView.setVisibility(View.GONE);
        pdfTitle.setText(PDF_TITLE);
        // Ads are set up only when the show_admob_ad string contains "ON"; otherwise
        // mInterstitialAd stays null and every tap navigates directly.
        if (getString(R.string.show_admob_ad).contains("ON")) {
            initAdmobAd();
            loadBannerAd();
            loadFullscreenAd();
        }
        // Must run before the adapter is bound, since getCount and getView read
        // MakeMcq.catArrayList.
        MakeMcq.createMyAlbums();
        rateUsOnGooglePlay();
        MyAdapter adapterMainGrid = new MyAdapter();
        mainGrid.setExpanded(true);
        mainGrid.setAdapter(adapterMainGrid);
        adapterMainGrid.notifyDataSetChanged();
    }

    private void loadBannerAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // A reload after the third click keeps the banner hidden instead of showing it
                // again.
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

    private void loadFullscreenAd() {
        // Each call shows a StartApp ad, so one appears at startup and again after every
        // interstitial dismissal, because the dismissal handler calls this method.
        StartAppAd.showAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The interstitial is kept in mInterstitialAd only once it has loaded; before that, or
        // after a failure, the field is null and taps skip the ad.
        InterstitialAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Drop and count the shown ad, request a new one and open the
                                // pending screen.
                                mInterstitialAd = null;
                                // Once this reaches fullScreenAdMaxShowCount, taps navigate
                                // directly, although a new ad is still loaded after each
                                // dismissal.
                                FULLSCREEN_AD_SHOW_COUNT++;
                                loadFullscreenAd();
                                Log.d("FULLSCREEN_AD_SHOW_COUNT", "" + FULLSCREEN_AD_SHOW_COUNT);
                                // targetActivity was set by the tap that showed the ad, so the
                                // user lands where they tapped after closing it.
                                if (targetActivity != null) {
                                    startActivity(targetActivity);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    private void initAdmobAd() {
        // The test-device configuration is applied before MobileAds.initialize; a device_id of 12
        // characters or fewer is ignored.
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

    private void rateUsOnGooglePlay() {
        rLayRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to Home explicitly and finishes this screen, so this screen does not
                // stay on the back stack.
                Intent myIntent = new Intent(Mcq.this, Home.class);
                Mcq.this.startActivity(myIntent);
                finish();
            }
        });
    }

    /**
     * Binds one grid cell per map in MakeMcq.catArrayList, so grid position pos matches
     * catArrayList index pos.
     */
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public MyAdapter() {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return MakeMcq.catArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int pos, View view, ViewGroup parent) {
            View grid = inflater.inflate(R.layout.grid_item, parent, false);
            ImageView imgIcon = grid.findViewById(R.id.imgIcon);
            TextView tvTitle = grid.findViewById(R.id.tvTitle);
            LinearLayout layItem = grid.findViewById(R.id.layItem);

            HashMap<String, String> catDataMap = MakeMcq.catArrayList.get(pos);
            final String catName = catDataMap.get("category_name");
            String imgRes = catDataMap.get("img");

            final String url = catDataMap.get("url");
            final String pdfAssetName = catDataMap.get("pdfAssetName");

            if (tvTitle != null) {
                tvTitle.setText(catName);
            }

            // The image id was stored as text, so it is parsed back to an int; a map without "img"
            // keeps whatever icon the layout sets.
            if (imgIcon != null && imgRes != null) {
                imgIcon.setImageResource(Integer.parseInt(imgRes));
            }

            // LOAD AND SET ANIMATION TO CATEGORIES
            Animation animation = AnimationUtils.loadAnimation(Mcq.this, R.anim.anim_grid);
            // Staggers the entry animation: cell 0 starts at once, cell 2 after 600 ms, and cell 5
            // after 1500 ms.
            animation.setStartOffset(pos * 300);
            grid.startAnimation(animation);

            if (layItem != null) {
                layItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Targets are chosen in priority order: a url longer than 5 characters
                        // wins, then a pdfAssetName longer than 3 characters, and only a map with
                        // neither opens the video list. For example, a map whose pdfAssetName is
                        // "abc" (3 characters) falls through to MainActivity.
                        if (url != null && url.length() > 5) {
                            // The link and title travel in static fields rather than Intent
                            // extras, and they are set before the activity starts.
                            WebBrowser.WEBSITE_LINK = url;
                            WebBrowser.WEBSITE_TITLE = catName;
                            targetActivity = new Intent(Mcq.this,
                                    WebBrowser.class);

                            // With no loaded ad, or once the dismissal count reaches the maximum,
                            // navigation is immediate; otherwise the ad is shown and its dismissal
                            // callback starts targetActivity.
                            if (mInterstitialAd == null) {
                                Mcq.this.startActivity(targetActivity);
                            } else {
                                if (FULLSCREEN_AD_SHOW_COUNT >= fullScreenAdMaxShowCount) {
                                    Mcq.this.startActivity(targetActivity);
                                } else {
                                    mInterstitialAd.show(Mcq.this);
                                }
                            }
                        } else {
                            if (pdfAssetName != null && pdfAssetName.length() > 3) {
                                GoddoPDFV.PDF_ASSET_NAME = pdfAssetName;
                                GoddoPDFV.PDF_TITLE = catName;
                                targetActivity = new Intent(Mcq.this,
                                        GoddoPDFV.class);

                                if (mInterstitialAd == null) {
                                    Mcq.this.startActivity(targetActivity);
                                } else {
                                    if (FULLSCREEN_AD_SHOW_COUNT >= fullScreenAdMaxShowCount) {
                                        Mcq.this.startActivity(targetActivity);
                                    } else {
                                        mInterstitialAd.show(Mcq.this);
                                    }
                                }
                            } else {
                                CategoryClicked = pos;
                                // rootArrayList shares indexes with catArrayList, so pos selects
                                // this category's video list; the reference itself is handed over,
                                // not a copy.
                                MainActivity.arrayList = MakeMcq.rootArrayList.get(CategoryClicked);
                                targetActivity = new Intent(Mcq.this,
                                        MainActivity.class);

                                if (mInterstitialAd == null) {
                                    Mcq.this.startActivity(targetActivity);
                                } else {
                                    if (FULLSCREEN_AD_SHOW_COUNT >= fullScreenAdMaxShowCount) {
                                        Mcq.this.startActivity(targetActivity);
                                    } else {
                                        mInterstitialAd.show(Mcq.this);
                                    }
                                }
                            }
                        }
                    }
                });
            }

            return grid;
        }

    }
}
