/*
 * Shows a swipeable gallery of images with a banner ad and lets the user share the image on the
 * current page. onCreate reads the starting page from the launching intent, builds one ImageView
 * per adapter item, hands them to a ViewPager and jumps to that page. A page-change listener and
 * the share button talk through the shared fields position, pos and pageSelected, which pick the
 * page to share. The click handler decodes that page's drawable and passes it to shareBitmap.
 * shareBitmap writes it as a JPEG into the external cache and sends it through a FileProvider
 * content URI to a share chooser.
 */
package com.velsadex.goodwordsingle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends Activity {
    private List<ImageView> images;
    /**
     * Set by the share click handler just before each shareBitmap call, so it holds the bitmap
     * decoded for the most recent share.
     */
    Bitmap bitmap;
    Button btnShare;
    /**
     * pos and pageSelected together record the page the share button uses. pageSelected stays 0
     * until onPageSelected first fires. Until then pos is still 0 and the share handler falls back
     * to position, the page the viewer opened on. Once a page is selected, pageSelected becomes 1,
     * so a deliberate swipe to page 0 is kept as 0.
     */
    int position, pos = 0, pageSelected = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or the ad view, pager and
        // share button lookups would not find their views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        Bundle b = getIntent().getExtras();
        // The launching intent must carry extras holding an int "id", the zero-based page to open
        // on. Bundle.getInt yields 0 when the key is absent, so the viewer then starts on the
        // first page.
        position = b.getInt("id");
        // display ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and nothing waits for it: the banner request below
            // is built and loaded straight after this call.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // banner ads
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        // Loads a plain AdRequest with no extra targeting into the banner declared in the layout.
        adView.loadAd(adRequest);
        CustomAdapter adapter = new CustomAdapter(this);
        List<ImageView> images = new ArrayList<>();
        // One ImageView is built per adapter item, so the adapter's mThumbIds must hold at least
        // getCount entries or indexing throws.
        for(int i=0; i < adapter.getCount(); i++) {
            ImageView imageView = new ImageView(this);
            try {
                // CENTER shows the image at its own size without scaling, cropping whatever does
                // not fit the page.
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(adapter.mThumbIds[i]);
            } catch (OutOfMemoryError e ) {
                // If loading the resource runs out of memory, the page is left blank instead of
                // crashing. The view is still added, so page index i keeps matching mThumbIds[i]
                // and the share handler's page-to-drawable mapping.
                imageView.setImageBitmap(null);
            }
            images.add(imageView);
        }
        // The pager's page order is the order of this list, which is the adapter's index order.
        ImagePagerAdapter imageAdapter = new ImagePagerAdapter(images);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(imageAdapter);
        // This runs before the listener below is attached, so the jump to the starting page does
        // not reach onPageSelected. That is why the share handler needs the pageSelected fallback.
        viewPager.setCurrentItem(position);
        // Only onPageSelected has work to do; it records the settled page index for the share
        // handler.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageSelected(int i) {pos = i; pageSelected = 1;}
            @Override
            public void onPageScrollStateChanged(int i) {}
        });
        // The button is wired after the pager exists, so a click always reads the pos and
        // pageSelected values the listener maintains.
        btnShare = findViewById(R.id.btn_Share);
        btnShare.setOnClickListener(new View.OnClickListener() {
                // Worked example: opened with "id" 7 and no swipe, pos and pageSelected are both
                // 0, so pos becomes 7 and drawable w07 is decoded. After a swipe to page 0,
                // pageSelected is 1 and pos stays 0, giving w00. Page n maps to the drawable named
                // w plus n as two digits, for n 0 to 65. Each click decodes the full resource
                // afresh rather than reusing the ImageView's image.
                @Override
                public void onClick(View v) {
                    // set page value
                    if (pos == 0 && pageSelected == 0){pos = position;}
                    // set bitmap
                    if (pos == 0) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w00);}
                    else if (pos == 1) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w01);}
                    else if (pos == 2) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w02);}
                    else if (pos == 3) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w03);}
                    else if (pos == 4) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w04);}
                    else if (pos == 5) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w05);}
                    else if (pos == 6) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w06);}
                    else if (pos == 7) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w07);}
                    else if (pos == 8) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w08);}
                    else if (pos == 9) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w09);}
                    else if (pos == 10) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w10);}
                    else if (pos == 11) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w11);}
                    else if (pos == 12) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w12);}
                    else if (pos == 13) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w13);}
                    else if (pos == 14) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w14);}
                    else if (pos == 15) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w15);}
                    else if (pos == 16) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w16);}
                    else if (pos == 17) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w17);}
                    else if (pos == 18) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w18);}
                    else if (pos == 19) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w19);}
                    else if (pos == 20) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w20);}
                    else if (pos == 21) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w21);}
                    else if (pos == 22) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w22);}
                    else if (pos == 23) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w23);}
                    else if (pos == 24) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w24);}
                    else if (pos == 25) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w25);}
                    else if (pos == 26) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w26);}
                    else if (pos == 27) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w27);}
                    else if (pos == 28) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w28);}
                    else if (pos == 29) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w29);}
                    else if (pos == 30) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w30);}
                    else if (pos == 31) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w31);}
                    else if (pos == 32) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w32);}
                    else if (pos == 33) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w33);}
                    else if (pos == 34) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w34);}
                    else if (pos == 35) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w35);}
                    else if (pos == 36) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w36);}
                    else if (pos == 37) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w37);}
                    else if (pos == 38) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w38);}
                    else if (pos == 39) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w39);}
                    else if (pos == 40) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w40);}
                    else if (pos == 41) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w41);}
                    else if (pos == 42) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w42);}
                    else if (pos == 43) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w43);}
                    else if (pos == 44) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w44);}
                    else if (pos == 45) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w45);}
                    else if (pos == 46) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w46);}
                    else if (pos == 47) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w47);}
                    else if (pos == 48) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w48);}
                    else if (pos == 49) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w49);}
                    else if (pos == 50) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w50);}
                    else if (pos == 51) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w51);}
                    else if (pos == 52) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w52);}
                    else if (pos == 53) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w53);}
                    else if (pos == 54) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w54);}
                    else if (pos == 55) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w55);}
                    else if (pos == 56) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w56);}
                    else if (pos == 57) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w57);}
                    else if (pos == 58) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w58);}
                    else if (pos == 59) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w59);}
                    else if (pos == 60) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w60);}
                    else if (pos == 61) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w61);}
                    else if (pos == 62) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w62);}
                    else if (pos == 63) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w63);}
                    else if (pos == 64) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w64);}
                    else if (pos == 65) {bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w65);}
                    // Hands the freshly decoded bitmap to shareBitmap, which writes it to a file
                    // and opens the chooser.
                    shareBitmap(bitmap);
                }
            });
    }
    /**
     * Writes into a my_images folder under the app's external cache, the place the content URI
     * below must point into.
     */
    private void shareBitmap(Bitmap bitmap) {
        File cachePath = new File(getExternalCacheDir(), "my_images/");
        // The boolean result is ignored; mkdirs returns false when the folder already exists,
        // which is the usual case after the first share.
        cachePath.mkdirs();
        // A fixed file name means every share overwrites the previous image instead of piling up
        // files in the cache.
        File file = new File(cachePath, "share_img.jpg");
        // Write errors are printed and no share intent is sent, so no missing, partial or stale
        // file is shared.
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // JPEG at quality 85 of 100. compress reports failure through its return value rather
            // than throwing, so that result is kept for the check below.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            // The stream is flushed and closed before the result is checked, so a failed compress
            // still closes the file.
            stream.flush();
            stream.close();
            // A false result means the JPEG was not fully written, so the method returns before
            // any URI is built or shared.
            if (!written) return;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e){
            e.printStackTrace();
            return;
        }
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app whose paths cover this cache folder. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, fileUri)
                .setType("image/*");
        // Wrapping in a chooser titled "Share with" shows the app picker on each share, even if
        // the user has set a default handler.
        startActivity(Intent.createChooser(intent, "Share with"));
    }
}
