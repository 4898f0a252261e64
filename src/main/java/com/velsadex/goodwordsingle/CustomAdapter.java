/*
 * Feeds a grid with one square, centre-cropped ImageView per drawable in mThumbIds, using the
 * array index as both position and item id. getView builds a view only when the grid has none to
 * recycle, and it sets the picture on every call.
 */
package com.velsadex.goodwordsingle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Supplies the pictures to the thumbnail grid. mThumbIds lists them in page order, the order that
 * ImageViewPager and its share button rely on.
 */
public class CustomAdapter extends BaseAdapter {
    /**
     * Used only to construct new ImageViews in getView.
     */
    private Context mContext;

    /**
     * Position i maps to resource w<i>, 66 entries from w00 to w65. getCount, getItem and getView
     * all index this array, so a position outside 0..65 throws ArrayIndexOutOfBoundsException.
     */
    public Integer[] mThumbIds = {
            R.drawable.w00, R.drawable.w01, R.drawable.w02, R.drawable.w03, R.drawable.w04, R.drawable.w05,
            R.drawable.w06, R.drawable.w07, R.drawable.w08, R.drawable.w09, R.drawable.w10, R.drawable.w11,
            R.drawable.w12, R.drawable.w13, R.drawable.w14, R.drawable.w15, R.drawable.w16, R.drawable.w17,
            R.drawable.w18, R.drawable.w19, R.drawable.w20, R.drawable.w21, R.drawable.w22, R.drawable.w23,
            R.drawable.w24, R.drawable.w25, R.drawable.w26, R.drawable.w27, R.drawable.w28, R.drawable.w29,
            R.drawable.w30, R.drawable.w31, R.drawable.w32, R.drawable.w33, R.drawable.w34, R.drawable.w35,
            R.drawable.w36, R.drawable.w37, R.drawable.w38, R.drawable.w39, R.drawable.w40, R.drawable.w41,
            R.drawable.w42, R.drawable.w43, R.drawable.w44, R.drawable.w45, R.drawable.w46, R.drawable.w47,
            R.drawable.w48, R.drawable.w49, R.drawable.w50, R.drawable.w51, R.drawable.w52, R.drawable.w53,
            R.drawable.w54, R.drawable.w55, R.drawable.w56, R.drawable.w57, R.drawable.w58, R.drawable.w59,
            R.drawable.w60, R.drawable.w61, R.drawable.w62, R.drawable.w63, R.drawable.w64, R.drawable.w65
    };

    public CustomAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        // Returns the boxed drawable resource id, not a picture.
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // The id is the position itself, so a tapped cell's id equals its index into mThumbIds.
        return position;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Size and scale type are set only on fresh views; a recycled view keeps the 100 by
            // 100 pixel layout it got here.
            imageView.setLayoutParams(new GridView.LayoutParams(100, 100));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        // Runs for recycled views too, replacing the picture the view showed for its earlier
        // position.
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }
}
