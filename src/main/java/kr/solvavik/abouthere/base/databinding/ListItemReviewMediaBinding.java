/*
 * Base binding for the list_item_review_media layout, exposing a delete frame, an image view and a
 * video icon, and holding a ReviewMediaUiData.Media item. setItem is abstract, so the concrete
 * binding decides how the item reaches these views. The static inflate overloads without a
 * component pass the DataBindingUtil default component to the ones that inflate
 * R.layout.list_item_review_media, and bind does the same for an existing root view.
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
import kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData;

public abstract class ListItemReviewMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView videoIcon;

  /**
   * Value returned by getItem; null until an item is assigned.
   */
  public ReviewMediaUiData.Media mItem;

  public ListItemReviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDelete, AppCompatImageView ivImage, AppCompatImageView videoIcon) {
    // The three view references are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.ivImage = ivImage;
    this.videoIcon = videoIcon;
  }

  public abstract void setItem(@Nullable ReviewMediaUiData.Media item);

  @Nullable
  public ReviewMediaUiData.Media getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to.
    return ViewDataBinding.<ListItemReviewMediaBinding>inflateInternal(inflater, R.layout.list_item_review_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view.
    return ViewDataBinding.<ListItemReviewMediaBinding>inflateInternal(inflater, R.layout.list_item_review_media, null, false, component);
  }

  public static ListItemReviewMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReviewMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_review_media layout.
    return (ListItemReviewMediaBinding)bind(component, view, R.layout.list_item_review_media);
  }
}
