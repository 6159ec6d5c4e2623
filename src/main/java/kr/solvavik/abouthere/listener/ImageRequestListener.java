package kr.solvavik.abouthere.listener;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A bitmap request's outcome in the older screens' form (a failure, or the image with whether it came from the
 * memory cache). Each returns whether it handled the outcome itself; false lets Glide show it as usual.
 */
public interface ImageRequestListener extends RequestListener<Bitmap> {

    boolean onException(Exception e, Object model, Target target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return onException(e, model, target, isFirstResource);
    }

    @Override
    default boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady((Object) resource, model, target, dataSource == DataSource.MEMORY_CACHE, isFirstResource);
    }
}
