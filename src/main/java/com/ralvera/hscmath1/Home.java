/*
 * Builds the home screen: an image slider, a grid of categories read from MakeVideoList's static
 * lists, a rate-us row, and an exit confirmation on back. When the show_admob_ad string contains
 * "ON", it also initializes AdMob, loads a banner and loads an interstitial, and each interstitial
 * load also calls StartAppAd.showAd. A grid tap either opens a screen directly or, for web, PDF
 * and playlist categories, stores the destination in targetActivity and shows the loaded
 * interstitial first. The dismissal callback then counts the show, requests the next ad and starts
 * targetActivity.
 */
package com.ralvera.hscmath1;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Home extends AppCompatActivity {


    ImageSlider imageSlider;
    /**
     * Static so other screens can read it; only the playlist branch of the grid click sets it, to
     * the tapped position, before opening MainActivity.
     */
    public static int CategoryClicked = -10;
    ExpandableHeightGridView mainGrid;
    RelativeLayout rLayRateUs;
    /**
     * Interstitials are shown only while FULLSCREEN_AD_SHOW_COUNT is below this value. After that,
     * taps open their target directly.
     */
    int fullScreenAdMaxShowCount = 3;
    // prepare  banner ad
    AdView mAdView;
    /**
     * Counts banner clicks in this screen instance; three or more hide the banner and keep it
     * hidden on later loads.
     */
    int BANNER_AD_CLICK_COUNT = 0;

    // interstitial ad
    InterstitialAd mInterstitialAd;
    /**
     * Counts shown interstitials. It is incremented only in onAdDismissedFullScreenContent.
     */
    int FULLSCREEN_AD_SHOW_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        mAdView = findViewById(R.id.adView);
        imageSlider = findViewById(R.id.image_slider);
        mainGrid = findViewById(R.id.mainGrid);
        rLayRateUs = findViewById(R.id.rLayRateUs);

        // Stays hidden unless ads are enabled and a banner actually loads, because the listener in
        // loadBannerAd is the only place that makes it visible.
        mAdView.setVisibility(View.GONE);

        // admob ad initialization
        if(getString(R.string.show_admob_ad).contains("ON")) {
            // The test-device configuration in initAdmobAd is applied before the first banner and
            // interstitial requests are built.
            initAdmobAd();
            loadBannerAd();
            loadFullscreenAd();
        }


        createSlider();

        // Must run before the adapter is attached, because getCount and getView read
        // MakeVideoList.catArrayList, which this call fills.
        MakeVideoList.createMyAlbums();

        rateUsOnGooglePlay();

        MyAdapter myAdapter = new MyAdapter();
        mainGrid.setExpanded(true);
        mainGrid.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();

    }

    private void createSlider() {
        // ImageSlider
        ArrayList<SlideModel> slideModels = new ArrayList<>();

        // Of the four slides, only the second has a caption; the others pass empty titles. FIT
        // scaling applies to all of them.
        slideModels.add(new SlideModel(R.drawable.ch1, "", null));
        slideModels.add(new SlideModel(R.drawable.books, "বাছাইকৃত সৃজনশীল প্রশ্ন ও MCQ", null));
        slideModels.add(new SlideModel(R.drawable.ch2, "", null));
        slideModels.add(new SlideModel(R.drawable.ch5, "", null));

        imageSlider.setImageList(slideModels, ScaleTypes.FIT);
    }

    /**
     * A loaded banner becomes visible only while fewer than three clicks have been counted; a
     * failed load leaves it hidden.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {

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

    /**
     * Called once from onCreate and again from every dismissal. The single mInterstitialAd field
     * holds at most one loaded ad, and a fresh request follows each show.
     */
    private void loadFullscreenAd() {
        // Runs on every call, so the reload after each interstitial dismissal also calls it.
        StartAppAd.showAd(this);



        // interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. mInterstitialAd is null until it loads and null again after a
        // dismissal or failure, so the click handlers fall back to direct navigation.
        InterstitialAd.load(this,getString(R.string.admob_INTERSTITIAL_UNIT_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;



                // The callback is attached as soon as the ad arrives; show is only ever called on
                // a non-null mInterstitialAd, so no ad is shown without it.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Order: drop the shown ad, count the dismissal, request the next ad,
                        // then open the destination chosen by the tap that triggered this ad.
                        mInterstitialAd = null;
                        // Example with fullScreenAdMaxShowCount 3: dismissals raise the count to
                        // 1, 2 and 3, and from then on every tap opens its destination directly,
                        // even though ads keep loading.
                        FULLSCREEN_AD_SHOW_COUNT ++;
                        loadFullscreenAd();

                        Log.d("FULLSCREEN_AD_SHOW_COUNT",""+FULLSCREEN_AD_SHOW_COUNT);
                        // The tap that called show set targetActivity, so the user lands where
                        // they tapped once the ad is closed.
                        if(targetActivity !=null){
                            startActivity(targetActivity);
                        }


                    }
                });



            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the reference makes later taps navigate without an ad. No new request
                // is made here; the only other request comes from a dismissal.
                mInterstitialAd = null;
            }
        });
    }

    private void initAdmobAd() {

        // Only a device_id resource longer than 12 characters is registered as a test device;
        // otherwise default request settings apply.
        if(getString(R.string.device_id).length()>12) {
            List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);

        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * The row opens the app's store page through the market scheme; if no installed app handles
     * it, ActivityNotFoundException leads to the same page on the web.
     */
    private void rateUsOnGooglePlay() {

        rLayRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }


            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back never leaves directly: setCancelable(false) means only the dialog's buttons close
        // it, and only the positive button finishes Home.
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setIcon(R.drawable.alert)
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Home.this.finish();
                    }
                }).show();
    }
///////////////////////////////////////////////////////////////////////////////////////////////////////////

    private class MyAdapter extends BaseAdapter {
        /**
         * Obtained once in the constructor and reused by every getView call.
         */
        LayoutInflater inflater;

        public MyAdapter() {
            inflater = (LayoutInflater) Home.this
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // One grid cell per category map; createMyAlbums must already have filled the list
            // when the grid asks for its size.
            return MakeVideoList.catArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads rows straight from MakeVideoList.catArrayList by position, so no item
            // object or id is provided here.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int pos, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is not reused, so the
            // listener and animation below are set on a fresh view each time.
            View vi = inflater.inflate(R.layout.grid_item, parent, false);

            ImageView img_icon = vi.findViewById(R.id.imgIcon);
            TextView txt_title = vi.findViewById(R.id.tvTitle);
            LinearLayout layItem = vi.findViewById(R.id.layItem);

            HashMap<String, String> hashMap = MakeVideoList.catArrayList.get(pos);
            final String categoryName = hashMap.get("category_name");
            // The image is stored as the decimal text of a drawable resource id and parsed back to
            // an int below; a non-numeric value would throw NumberFormatException.
            final String img = hashMap.get("img");
            final String url = hashMap.get("url");
            final String pdfAssetName = hashMap.get("pdfAssetName");

            if (txt_title != null)
                txt_title.setText(categoryName);

            if (img_icon != null && img!=null)
                img_icon.setImageResource(Integer.parseInt(img));


            Animation animation = AnimationUtils.loadAnimation(Home.this,
                    R.anim.anim_grid);
            // Staggers the entrance animation: position 0 starts at once, while position 4 starts
            // after 4 × 300 = 1200 ms.
            animation.setStartOffset(pos * 300);
            vi.startAnimation(animation);


            if (layItem != null) {
                layItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {




                        // Order matters. The "Goddo", "Asad" and "Mcq" name checks come first, so
                        // such a category opens its own screen without an ad even if it also has a
                        // url. A url then takes precedence over a plain PDF name.
                        if(pdfAssetName!=null && pdfAssetName.contains("Goddo")) {
                            Intent intent = new Intent(Home.this, Goddo.class);
                            startActivity(intent);
                        }

                        else if(pdfAssetName!=null && pdfAssetName.contains("Asad")) {
                            Intent intent = new Intent(Home.this, Asad.class);
                            startActivity(intent);
                        }
                        else if(pdfAssetName!=null && pdfAssetName.contains("Mcq")) {
                            Intent intent = new Intent(Home.this, Mcq.class);
                            startActivity(intent);
                        }

                        else if(url!=null && url.length()>5) {

                            WebBrowser.WEBSITE_LINK = url;
                            WebBrowser.WEBSITE_TITLE = categoryName;
                            targetActivity = new Intent(Home.this, WebBrowser.class);


                            // With no loaded ad, navigation is direct. Otherwise the ad is shown
                            // only while the dismissal count is below the maximum, and the
                            // dismissal callback then starts targetActivity.
                            if(mInterstitialAd==null) {
                                startActivity(targetActivity);
                            }
                            else{
                                if(FULLSCREEN_AD_SHOW_COUNT>=fullScreenAdMaxShowCount) {
                                    startActivity(targetActivity);
                                }else {
                                    mInterstitialAd.show(Home.this);
                                }
                            }

                        }
                        else if(pdfAssetName!=null && pdfAssetName.length()>3) {

                            MyPDFViewer.PDF_ASSET_NAME = pdfAssetName;
                            MyPDFViewer.PDF_TITLE = categoryName;
                            targetActivity = new Intent(Home.this, MyPDFViewer.class);

                            if(mInterstitialAd==null) {
                                startActivity(targetActivity);
                            }
                            else{
                                if(FULLSCREEN_AD_SHOW_COUNT>=fullScreenAdMaxShowCount) {
                                    startActivity(targetActivity);
                                }else {
                                    mInterstitialAd.show(Home.this);
                                }
                            }

                        }
                        else {
                            // Fallback for categories with no special name, no usable url and no
                            // PDF name. The playlist at the same index in rootArrayList goes to
                            // MainActivity, which relies on rootArrayList and catArrayList sharing
                            // indices.
                            CategoryClicked = pos;
                            MainActivity.arrayList = MakeVideoList.rootArrayList.get(pos);
                            targetActivity = new Intent(Home.this, MainActivity.class);

                            if(mInterstitialAd==null) {
                                startActivity(targetActivity);
                            }
                            else{
                                if(FULLSCREEN_AD_SHOW_COUNT>=fullScreenAdMaxShowCount) {
                                    startActivity(targetActivity);
                                }else {
                                    mInterstitialAd.show(Home.this);
                                }
                            }
                        }



                    }
                });
            }

            return vi;
        }

    }
    /**
     * Shared between the grid click handler and the interstitial dismissal callback; it holds the
     * destination of the most recent routed tap.
     */
    Intent targetActivity;
}
