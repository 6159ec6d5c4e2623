/*
 * Declares the two views and two variables of a review-list media cell: an image view, a frame
 * shown for video, an is-video flag and a VideoImage. The subclass implements the setters, marking
 * the matching dirty flag and requesting a rebind whenever either variable changes. The getters
 * return the stored value, which may be null.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.response.VideoImage;

public abstract class CellNewReviewListImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout video;

  /**
   * This is boxed, so it can be null; the subclass treats null as false when choosing visibility.
   */
  public Boolean mIsVideo;

  /**
   * Supplies the image path through getPath. When it is null, the image is loaded with a null
   * path.
   */
  public VideoImage mMedia;

  public CellNewReviewListImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, FrameLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.video = video;
  }

  /**
   * Implementations store the value and schedule a rebind that updates the video frame's
   * visibility.
   */
  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  /**
   * Implementations store the value and schedule a rebind that reloads the image.
   */
  public abstract void setMedia(@Nullable VideoImage media);

  @Nullable
  public VideoImage getMedia() {
    return mMedia;
  }

  @NonNull
  public static CellNewReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewReviewListImageItemBinding>inflateInternal(inflater, R.layout.cell_new_review_list_image_item, null, false, component);
  }

  @NonNull
  public static CellNewReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewReviewListImageItemBinding>inflateInternal(inflater, R.layout.cell_new_review_list_image_item, root, attachToRoot, component);
  }

  /**
   * Use this for a view tree already inflated from cell_new_review_list_image_item.
   */
  public static CellNewReviewListImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewReviewListImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewReviewListImageItemBinding)bind(component, view, R.layout.cell_new_review_list_image_item);
  }
}
