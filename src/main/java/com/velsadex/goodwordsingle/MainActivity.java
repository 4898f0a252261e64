package com.velsadex.goodwordsingle;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the thumbnail grid and opens ImageViewPager on a click, showing one interstitial ad first
 * if one has loaded.
 */
public class MainActivity extends AppCompatActivity {
    GridView gridview;
    /**
     * Last clicked grid position, read by NextActivity.
     */
    int Pos;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Loading ads from Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        //Loading interstitial ads from admob
        InterstitialAd.load(this,getResources().getString(R.string.set_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                    Log.i(TAG, "onAdLoaded");
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // Navigation waits until the ad is closed, so the picked thumbnail
                            // opens after the ad, not behind it.
                            NextActivity(new Intent(getApplicationContext(), ImageViewPager.class));
                            // The only load happens in onCreate, so once this ad has been shown
                            // every later click skips the ad and opens the pager directly.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            mInterstitialAd = null;
                            NextActivity(new Intent(getApplicationContext(), ImageViewPager.class));
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.toString());
                    mInterstitialAd = null;
                }
        });

        //Setting up thumbnails to be seen in the mainactivity
        gridview = findViewById(R.id.gridview);
        gridview.setAdapter(new CustomAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //Click action to trigger when thumbnails are clicked
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stored in a field rather than passed along because the ad-dismiss callback opens
                // the pager later and must still carry the clicked position.
                Pos = position;
                // The reference stays null until loading finishes, and after a load or show
                // failure, so such clicks open the pager without an ad.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }else{
                    NextActivity(new Intent(getApplicationContext(), ImageViewPager.class));
                }
            }
        });
    }

    //Intent to new activity
    public void NextActivity(Intent intent){
        // The grid position is sent under the key "id", counted from 0 for the first thumbnail.
        intent.putExtra("id",Pos);
        startActivity(intent);
    }
}
