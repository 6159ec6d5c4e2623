/*
 * Abstract binding for the list_item_recent layout: it holds a RecentItemModel in mRecent and
 * exposes six views, the main constraint container, an image frame with a thumbnail, and the
 * title, address and caption text views. The constructor stores the views it is given in final
 * fields. setRecent is abstract and getRecent reads mRecent directly. The static inflate and bind
 * overloads all resolve to R.layout.list_item_recent, and the shorter ones fill in the default
 * binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.RecentItemModel;

public abstract class ListItemRecentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecentMain;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setRecent implementations; getRecent returns it as is, null until set.
   */
  public RecentItemModel mRecent;

  public ListItemRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecentMain, FrameLayout flImage, AppCompatImageView ivThumbnail,
      TextView tvAddress, TextView tvCaption, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecentMain = clRecentMain;
    this.flImage = flImage;
    this.ivThumbnail = ivThumbnail;
    this.tvAddress = tvAddress;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a nullable model, so implementations must handle a null recent item.
   */
  public abstract void setRecent(@Nullable RecentItemModel recent);

  @Nullable
  public RecentItemModel getRecent() {
    return mRecent;
  }

  @NonNull
  public static ListItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to
    // ListItemRecentBinding without a cast.
    return ViewDataBinding.<ListItemRecentBinding>inflateInternal(inflater, R.layout.list_item_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view.
    return ViewDataBinding.<ListItemRecentBinding>inflateInternal(inflater, R.layout.list_item_recent, null, false, component);
  }

  public static ListItemRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_item_recent, the layout id passed to bind.
    return (ListItemRecentBinding)bind(component, view, R.layout.list_item_recent);
  }
}
