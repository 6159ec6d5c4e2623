package kr.solvavik.abouthere.module.image;

import android.content.Context;

import kr.solvavik.abouthere.common.ui.extension.ContextExKtKt;
import kr.solvavik.abouthere.common.ui.util.ValidationUtil;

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

    /**
     * The height of a place's header picture across the screen's width: 4:3 as its image is asked for
     * (3:4 for the black places, whose header pictures stand upright).
     */
    public static int getHeightAtHomeTop(Context context, boolean black) {
        return black ? getHeightAtRatio(context, 3, 4) : getHeightAtRatio(context, 4, 3);
    }

    /**
     * The image server's path of a picture: the type (1 thumbnail, 10001 share card, 10003 resized) and a
     * ratio name the use; the path is built like every other image URL of the app.
     */
    public static String getImagePath(Context context, int type, String path, int... ratio) {
        return ValidationUtil.INSTANCE.checkImageUrl(path);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The drawable of the resource, a vector image included. */
    public static android.graphics.drawable.Drawable getVectorImage(Context context, int resId) {
        return android.support.v7.content.res.AppCompatResources.getDrawable(context, resId);
    }

    /** Shows the image (a vector one included) in the view, tinted with the colour resource. */
    public static void setVectorImage(Context context, android.widget.ImageView view, int resId, int colorRes) {
        android.graphics.drawable.Drawable drawable = getVectorImage(context, resId);
        if (drawable == null) return;
        drawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable.mutate());
        android.support.v4.graphics.drawable.DrawableCompat.setTint(drawable, android.support.v4.content.ContextCompat.getColor(context, colorRes));
        view.setImageDrawable(drawable);
    }

    /** The clockwise rotation (0, 90, 180, 270) that an EXIF orientation value asks for. */
    public static int getOrientationDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case android.media.ExifInterface.ORIENTATION_ROTATE_90: return 90;
            case android.media.ExifInterface.ORIENTATION_ROTATE_180: return 180;
            case android.media.ExifInterface.ORIENTATION_ROTATE_270: return 270;
            default: return 0;
        }
    }

    /**
     * The image file decoded at a power-of-two sample size so that it holds at most maxPixels
     * pixels and is no wider than twice the display, turned upright by degrees; null when the file
     * can't be decoded.
     */
    public static android.graphics.Bitmap decodeSampledBitmapFromFile(android.util.DisplayMetrics metrics, String path, int maxPixels, int degrees) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while ((long) (options.outWidth / sample) * (options.outHeight / sample) > maxPixels
                || options.outWidth / sample > Math.max(metrics.widthPixels, metrics.heightPixels) * 2) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path, options);
        if (bitmap == null || degrees % 360 == 0) return bitmap;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(degrees);
        android.graphics.Bitmap rotated = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    /** Writes the bitmap as a JPEG to path and returns the file. */
    public static java.io.File convertBitmapToFile(android.graphics.Bitmap bitmap, String path) throws java.io.IOException {
        java.io.File file = new java.io.File(path);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)) throw new java.io.IOException("compress failed");
        }
        return file;
    }
}
