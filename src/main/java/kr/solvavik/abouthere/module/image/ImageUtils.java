package kr.solvavik.abouthere.module.image;

import android.content.Context;

import kr.solvavik.abouthere.common.ui.extension.ContextExKtKt;

/**
 * Sizes for images and views: dp to pixels and heights that keep a picture's ratio across the screen's width.
 */
public class ImageUtils {

    public static int dpToPx(Context context, float dp) {
        return ContextExKtKt.dpToPx(context, dp);
    }

    /** The height of a picture of ratio width:height that fills the screen's width. */
    public static int getHeightAtRatio(Context context, int width, int height) {
        return context.getResources().getDisplayMetrics().widthPixels * height / width;
    }

    /** The height of a picture of ratio width:height that fills the screen's width less the given margin. */
    public static int getRatioHeight(Context context, int width, int height, int margin) {
        return (context.getResources().getDisplayMetrics().widthPixels - margin) * height / width;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The drawable of the resource, a vector image included. */
    public static android.graphics.drawable.Drawable getVectorImage(Context context, int resId) {
        return android.support.v7.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
