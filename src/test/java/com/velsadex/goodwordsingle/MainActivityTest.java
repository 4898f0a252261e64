/*
 * Robolectric tests of the grid screen and of the tap flow into the pager, plus the
 * colour-matching helper that ImageViewPagerTest also uses. The helper samples a bitmap's centre
 * pixel and picks the picture w00..w65 whose sampled colour is nearest. Ad display is counted from
 * log messages under ContentValues.TAG, so the tap test depends on that exact message text.
 */
package com.velsadex.goodwordsingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The colours of w00..w65, read once. */
    private static int[] pictureColours;

    /** The index of the picture w00..w65 whose colour is nearest to the centre of the bitmap. */
    static int pictureShown(Bitmap bitmap) {
        // Filled on the first call and kept in a static field, so every test in the JVM shares one
        // lookup of the 66 resource colours.
        if (pictureColours == null) {
            pictureColours = new int[66];
            for (int i = 0; i < 66; i++) {
                int id = RuntimeEnvironment.getApplication().getResources()
                        .getIdentifier(String.format("w%02d", i), "drawable", "com.velsadex.goodwordsingle");
                // Only pixel (0,0) of each resource is sampled as that picture's colour.
                pictureColours[i] = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id).getPixel(0, 0);
            }
        }
        int shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < 66; i++) {
            int c = pictureColours[i];
            long dr = Color.red(c) - Color.red(shown), dg = Color.green(c) - Color.green(shown), db = Color.blue(c) - Color.blue(shown);
            // Squared RGB distance with alpha ignored; for example, shown (10,20,30) against
            // (12,20,27) gives 4+0+9 = 13. The strict < below keeps the lowest index on a tie.
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    static int pictureShown(ImageView view) {
        // Works only when the view holds a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return pictureShown(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static long adsShown() {
        // Counts log entries whose message is exactly this text.
        return ShadowLog.getLogsForTag(ContentValues.TAG).stream()
                .filter(l -> l.msg.equals("Ad showed fullscreen content.")).count();
    }

    @Test
    public void startShowsTheGridOfAllPicturesInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(66, grid.getAdapter().getCount());
        for (int i = 0; i < 66; i++) {
            assertEquals(i, pictureShown((ImageView) grid.getAdapter().getView(i, null, grid)));
        }
    }

    @Test
    public void firstTapShowsTheLoadedAdThenOpensThePagerAndLaterTapsOpenItAtOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // Drops log lines from activity setup, so adsShown counts only what the taps cause.
        ShadowLog.clear();

        // The item id passed equals the position, matching CustomAdapter.getItemId.
        grid.performItemClick(null, 5, 5);
        assertEquals(1, adsShown());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewPager.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("id", -1));

        grid.performItemClick(null, 7, 7);
        // The second tap must not show another ad: the count stays at 1 while the pager is started
        // again with id 7.
        assertEquals(1, adsShown());
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("id", -1));
        // getNextStartedActivity consumes the queue, so null here proves that each tap started
        // exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
