package com.rennonix.happy.hclibrary.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;

/**
 * Screen sizes and dp conversion. The forms without a Context read the system display metrics;
 * the forms with one read that context's configuration, so width and height swap on rotation.
 */
public class DisplayUtils {

    private static DisplayMetrics systemMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dipToPx(float dip) {
        return (int) (dip * systemMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return systemMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return systemMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The longer of width and height, the same in portrait and landscape.
     */
    public static int getLongerSide() {
        DisplayMetrics metrics = systemMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getLongerSide(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getShorterSide() {
        DisplayMetrics metrics = systemMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getShorterSide(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The framework's status_bar_height dimension; 0 when the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * The drawable of that name in the app's package; 0 when there is none.
     */
    public static int getDrawableResId(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The view id of that name in the app's package; 0 when there is none.
     */
    public static int getIdResId(String name, Context context) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Decodes the asset at fileName, sampled down by powers of two while both sides stay at least
     * reqWidth x reqHeight; null when the asset is missing or cannot be decoded.
     */
    public static Bitmap getBitmapFromFile(Context context, String fileName, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getAssets().open(fileName)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            try (InputStream in = context.getAssets().open(fileName)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            LogUtil2.logException(e);
            return null;
        }
    }

    public static void removeAllViews(ViewGroup group) {
        group.removeAllViews();
    }
}
