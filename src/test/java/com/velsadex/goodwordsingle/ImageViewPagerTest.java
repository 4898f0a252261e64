/*
 * Robolectric tests that launch the pager activity with an "id" extra and check which picture is
 * on screen and which one Share sends. Pictures are identified by colour through
 * MainActivityTest.pictureShown, both from the visible page's ImageView and from the bytes served
 * by the content URI in the share intent.
 */
package com.velsadex.goodwordsingle;

import static com.velsadex.goodwordsingle.MainActivityTest.pictureShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewPagerTest {

    private static ImageViewPager open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewPager.class).putExtra("id", id);
        // setup drives the activity through creation and resume, so its views and pager exist
        // before the test reads them.
        return Robolectric.buildActivity(ImageViewPager.class, intent).setup().get();
    }

    /** Presses Share and returns the picture that the chooser's content URI serves. */
    private static int share(ImageViewPager activity) throws Exception {
        activity.findViewById(R.id.btn_Share).performClick();
        // The click must start a chooser that wraps an ACTION_SEND intent for images; the
        // assertions below fail the test on any other shape.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velsadex.goodwordsingle.provider", uri.getAuthority());
        // Reads the shared picture through the content resolver and decodes it, so the check
        // covers the data actually served, not just the URI.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return pictureShown(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void opensOnTheTappedPictureAmongAllPages() {
        ViewPager pager = open(40).findViewById(R.id.pager);
        assertEquals(66, pager.getAdapter().getCount());
        assertEquals(40, pager.getCurrentItem());
        // The pager also holds neighbouring pages as children, so the visible page is the child
        // whose left edge matches the current scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                assertEquals(40, pictureShown((ImageView) page));
                return;
            }
        }
        throw new AssertionError("no page on screen");
    }

    @Test
    public void shareSendsThePictureShownBeforeAndAfterASwipe() throws Exception {
        ImageViewPager activity = open(40);
        assertEquals(40, share(activity));

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(0);
        // After moving from page 40 to 0, the shared picture must follow the current page rather
        // than the id the activity opened with.
        assertEquals(0, share(activity));
    }
}
