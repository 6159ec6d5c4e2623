package kr.solvavik.abouthere.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * The older screens' image loading: Glide requests built the same way everywhere (cached, cross-faded images
 * of the checked URL) and the Picasso instance. {@link #init} runs once from the application.
 */
public final class ImageLoader {

    private static Context appContext;
    private static Picasso picasso;

    private ImageLoader() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static RequestManager getRequestManager() {
        return Glide.with(appContext);
    }

    public static Picasso getPicasso() {
        if (picasso == null) picasso = new Picasso.Builder(appContext).build();
        return picasso;
    }

    /** The URL as the loaders take it: "" for none, and a protocol-relative "//host/.." gets https. */
    public static String imageUrlCheck(String url) {
        if (url == null) return "";
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }

    public static RequestBuilder<Drawable> getDefaultBuilder(String url) {
        return getRequestManager().load(imageUrlCheck(url)).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** The picture at its own size, not scaled to the view (panoramas, full-screen images). */
    public static RequestBuilder<Drawable> getFullBuilder(String url) {
        return getDefaultBuilder(url).override(Target.SIZE_ORIGINAL);
    }

    public static RequestBuilder<Bitmap> getDefaultBuilderAsBitmap(String url) {
        return getRequestManager().asBitmap().load(imageUrlCheck(url)).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestBuilder<Bitmap> getDefaultBuilderAsBitmap(File file) {
        return getRequestManager().asBitmap().load(file);
    }

    /** A local file that may change under the same name (a picked or rotated photo): never from a cache. */
    public static RequestBuilder<Bitmap> getNoCacheBuilderAsBitmap(File file) {
        return getRequestManager().asBitmap().load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    }
}
