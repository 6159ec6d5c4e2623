/*
 * Declares the binding type for the list_item_review_main_media layout. It holds five view
 * references (clAddMedia, flDelete, ivThumbnail, ivVideo, vCover) and one bindable Image item. The
 * subclass implements setItem, and getItem returns the stored field. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart, which calls ViewDataBinding.inflateInternal or bind with this
 * layout id.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.model.internal.Image;

public abstract class ListItemReviewMainMediaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddMedia;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final View vCover;

  @Bindable
  public Image mItem;

  /**
   * The view parameters follow the field order here, which differs from the slot order of the
   * bindings array the subclass reads them from.
   */
  public ListItemReviewMainMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddMedia, FrameLayout flDelete,
      AppCompatImageView ivThumbnail, AppCompatImageView ivVideo, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddMedia = clAddMedia;
    this.flDelete = flDelete;
    this.ivThumbnail = ivThumbnail;
    this.ivVideo = ivVideo;
    this.vCover = vCover;
  }

  public abstract void setItem(@Nullable Image Item);

  @Nullable
  public Image getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemReviewMainMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true with a non-null root adds the inflated view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewMainMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ListItemReviewMainMediaBinding>inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.list_item_review_main_media, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ListItemReviewMainMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewMainMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<ListItemReviewMainMediaBinding>inflateInternal(inflater, kr.solvavik.abouthere.base.R.layout.list_item_review_main_media, null, false, _bindingComponent);
  }

  public static ListItemReviewMainMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReviewMainMediaBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the binding found or created for a view inflated from list_item_review_main_media.
    return (ListItemReviewMainMediaBinding) ViewDataBinding.bind(_bindingComponent, view, kr.solvavik.abouthere.base.R.layout.list_item_review_main_media);
  }
}
