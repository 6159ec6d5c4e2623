/*
 * Loads an image URL into an ImageView with either Glide or Picasso, and switches optional error
 * and progress views to match the loading, failure and success states. The constructor builds both
 * requests up front, and the caller picks one per call to show. show first calls onPrepare to show
 * the progress state. The result then arrives in one of two ways: Glide calls this object's
 * onException or onResourceReady, and Picasso calls an inline Callback. Both paths set the same
 * final visibilities, and any view that was not given is skipped.
 */
package kr.solvavik.abouthere.module.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.ImageRequestListener;
import kr.solvavik.abouthere.util.CommonUtils;

public final class ImageBuilder implements ImageRequestListener {

  public  enum RequestType  {
    GLIDE, PICASSO
  }

  private final RequestBuilder<Bitmap> glideRequest;
  private RequestCreator picassoRequest;
  private View imageView;
  private View errorView;
  private View progressView;

  /**
   * Views are read by position (image, error, progress), and each missing one stays null. For
   * example, passing only an image view makes views[1] and views[2] throw, and the catches leave
   * errorView and progressView null. A null array is caught the same way and leaves all three
   * null.
   */
  public ImageBuilder(String url, View... views) {
    super();

    try {
      imageView = views[0];
    } catch (Exception ignore) {
      imageView = null;
    }

    try {
      errorView = views[1];
    } catch (Exception ignore) {
      errorView = null;
    }

    try {
      progressView = views[2];
    } catch (Exception ignore) {
      progressView = null;
    }

    // The URL goes through ImageLoader.imageUrlCheck before both libraries use it. The Glide
    // request names this object as its listener, which is how onException and onResourceReady get
    // called.
    glideRequest = ImageLoader.getRequestManager().asBitmap()
                                 .load(ImageLoader.imageUrlCheck(url))
                                 .centerCrop()
                                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                                 .format(DecodeFormat.PREFER_ARGB_8888)
                                 .listener(this)
                                 .transition(GenericTransitionOptions.<Bitmap>with(R.anim.fade_in_700));

    // The Picasso request is tagged with imageView.getContext() only when an image view was given.
    picassoRequest = ImageLoader.getPicasso().load(ImageLoader.imageUrlCheck(url))
                                .placeholder(R.color.color_bg_global_primary)
                                .error(R.color.color_bg_global_primary);
    if (CommonUtils.isNotNull(imageView)) {
      picassoRequest = picassoRequest.tag(imageView.getContext());
    }
  }

  /**
   * Does nothing when no image view was given. The first view must be an ImageView for either cast
   * to succeed.
   */
  public void show(RequestType type) {
    if (CommonUtils.isNotNull(imageView)) {
      // Runs before the request starts, so the progress state is set before any load callback can
      // change it.
      onPrepare();
      switch (type) {
        case GLIDE:
          glideRequest.into((ImageView)imageView);
          break;
        case PICASSO:
          // This callback sets the same visibilities as onResourceReady and onException, so both
          // libraries leave the views in matching states.
          picassoRequest.into((ImageView) imageView, new Callback() {
            @Override
            public void onSuccess() {
              if (CommonUtils.isNotNull(errorView)) {
                errorView.setVisibility(View.GONE);
              }
              if (CommonUtils.isNotNull(progressView)) {
                progressView.setVisibility(View.GONE);
              }
              if (CommonUtils.isNotNull(imageView)) {
                imageView.setVisibility(View.VISIBLE);
              }
            }
            @Override
            public void onError(Exception e) {
              if (CommonUtils.isNotNull(progressView)) {
                progressView.setVisibility(View.GONE);
              }

              if (CommonUtils.isNotNull(imageView)) {
                imageView.setVisibility(View.INVISIBLE);
              }

              if (CommonUtils.isNotNull(errorView)) {
                errorView.setVisibility(View.VISIBLE);
              }
            }
          });
          break;
      }
    }
  }

  /**
   * Acts only when a progress view exists and is not already GONE. A successful load sets
   * progressView to GONE, so if show runs again on the same builder, the progress view stays
   * hidden and the image stays visible while the new image loads.
   */
  public void onPrepare() {
    if (CommonUtils.isNotNull(progressView)) {
      if (progressView.getVisibility() != View.GONE) {
        progressView.setVisibility(View.VISIBLE);
        if (CommonUtils.isNotNull(errorView)) {
          errorView.setVisibility(View.INVISIBLE);
        }
        if (CommonUtils.isNotNull(imageView)) {
          imageView.setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  /**
   * On failure the image becomes INVISIBLE rather than GONE, so it keeps its layout space while
   * the error view shows.
   */
  @Override
  public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
    if (CommonUtils.isNotNull(progressView)) {
      progressView.setVisibility(View.GONE);
    }

    if (CommonUtils.isNotNull(imageView)) {
      imageView.setVisibility(View.INVISIBLE);
    }

    if (CommonUtils.isNotNull(errorView)) {
      errorView.setVisibility(View.VISIBLE);
    }
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
    if (CommonUtils.isNotNull(errorView)) {
      errorView.setVisibility(View.GONE);
    }
    if (CommonUtils.isNotNull(progressView)) {
      progressView.setVisibility(View.GONE);
    }

    if (CommonUtils.isNotNull(imageView)) {
      imageView.setVisibility(View.VISIBLE);
    }

    return false;
  }
}
