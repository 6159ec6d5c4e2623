/*
 * Provides the binding type for the cell_real_review_list_image_item layout, which holds an image
 * view, a video frame and two bindable values: a Boolean isVideo flag and a VideoImage media item.
 * The subclass's setters store each value and schedule a rebind, and the getters return what was
 * stored. The inflate and bind overloads that take no component add DataBindingUtil's default
 * component and pass to the deprecated overloads. Those overloads resolve against
 * R.layout.cell_real_review_list_image_item.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.external.response.VideoImage;

public abstract class CellRealReviewListImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The subclass shows this frame only when isVideo unboxes to true and hides it with View.GONE
   * otherwise.
   */
  @NonNull
  public final FrameLayout video;

  /**
   * A boxed Boolean, so it may be null. The subclass unboxes null as false, which hides the video
   * frame.
   */
  @Bindable
  public Boolean mIsVideo;

  /**
   * The subclass passes this item's path to the image loader, or null when the item is null.
   */
  @Bindable
  public VideoImage mMedia;

  public CellRealReviewListImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, FrameLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.video = video;
  }

  /**
   * Implementations must store the value and mark only the isVideo part of the binding as dirty.
   */
  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  /**
   * Implementations must store the value and mark only the media part of the binding as dirty.
   */
  public abstract void setMedia(@Nullable VideoImage media);

  @Nullable
  public VideoImage getMedia() {
    return mMedia;
  }

  @NonNull
  public static CellRealReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRealReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRealReviewListImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRealReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the image-item layout by id; attachToRoot decides whether the root is added to the
    // given parent.
    return ViewDataBinding.<CellRealReviewListImageItemBinding>inflateInternal(inflater, R.layout.cell_real_review_list_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRealReviewListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRealReviewListImageItemBinding>inflateInternal(inflater, R.layout.cell_real_review_list_image_item, null, false, component);
  }

  @Deprecated
  public static CellRealReviewListImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from cell_real_review_list_image_item.
    return (CellRealReviewListImageItemBinding)bind(component, view, R.layout.cell_real_review_list_image_item);
  }
}
