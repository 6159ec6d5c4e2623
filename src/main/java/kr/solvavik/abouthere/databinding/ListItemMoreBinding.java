/*
 * Holds the two text views of the list_item_more layout, tvCount and tvTitle, together with the
 * ContentUiData.MoreAppScheme item they display. Instances come from the static inflate and bind
 * overloads, and every one of them ends in a ViewDataBinding call keyed by
 * R.layout.list_item_more. setItem is abstract here, and ListItemMoreBindingImpl supplies it by
 * storing the item and scheduling a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public abstract class ListItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until setItem runs, and the subclass reads it when it binds; getItem returns it
   * unchanged.
   */
  public ContentUiData.MoreAppScheme mItem;

  public ListItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ContentUiData.MoreAppScheme item);

  @Nullable
  public ContentUiData.MoreAppScheme getItem() {
    return mItem;
  }

  /**
   * The short forms add DataBindingUtil's default component, so all four inflate overloads reach
   * inflateInternal with the same layout id.
   */
  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_more, null, false, component);
  }

  public static ListItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_more, the layout id passed in here.
    return (ListItemMoreBinding)bind(component, view, R.layout.list_item_more);
  }
}
