/*
 * Binding base for the list_item_home_recent layout. It holds six view references and a nullable
 * RecentItemModel. The static bind and inflate overloads resolve the layout and return it cast to
 * this type. The concrete subclass fills the views from the item once setItem is called.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.RecentItemModel;

public abstract class ListItemHomeRecentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from views the subclass has
   * already located.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivHere;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvName;

  /**
   * A plain View with no data bound to it.
   */
  @NonNull
  public final View v;

  @Nullable
  public RecentItemModel getItem() {
    // Null until setItem has stored a model.
    return item;
  }

  /**
   * Implementations store the model in item and request a rebind; they do not touch the views
   * directly.
   */
  public abstract void setItem(@Nullable RecentItemModel item);

  @Nullable
  public RecentItemModel item;

  /**
   * The view parameters are positional; two TextViews or two image views passed in swapped order
   * would still compile but bind the wrong views.
   */
  public ListItemHomeRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatImageView ivHere, AppCompatImageView ivImage,
      TextView tvCaption, TextView tvName, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivHere = ivHere;
    this.ivImage = ivImage;
    this.tvCaption = tvCaption;
    this.tvName = tvName;
    this.v = v;
  }

  public static ListItemHomeRecentBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must have been inflated from
    // list_item_home_recent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeRecentBinding)bind(component, view, R.layout.list_item_home_recent);
  }

  public static ListItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemHomeRecentBinding)inflateInternal(inflater, R.layout.list_item_home_recent, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (ListItemHomeRecentBinding)inflateInternal(inflater, R.layout.list_item_home_recent, null, false, component);
  }
}
