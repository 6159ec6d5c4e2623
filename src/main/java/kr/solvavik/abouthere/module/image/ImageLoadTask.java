package kr.solvavik.abouthere.module.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads one image into views given by position: 0 the image, 1 the error view, 2 the progress view (any may be
 * null or missing). The progress view shows while loading; the error view shows when the load fails.
 */
public class ImageLoadTask implements RequestListener<Drawable> {

    private final View imageView;
    private final View errorView;
    private final View progressView;

    public ImageLoadTask(View... views) {
        imageView = views.length > 0 ? views[0] : null;
        errorView = views.length > 1 ? views[1] : null;
        progressView = views.length > 2 ? views[2] : null;
    }

    public void execute(String url) {
        if (!(imageView instanceof ImageView)) return;
        show(progressView, true);
        show(errorView, false);
        ImageLoader.getDefaultBuilder(url).listener(this).into((ImageView) imageView);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        show(progressView, false);
        show(errorView, true);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        show(progressView, false);
        return false;
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
