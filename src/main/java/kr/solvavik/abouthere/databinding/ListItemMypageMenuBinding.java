/*
 * Declares the binding for the list_item_mypage_menu layout: a menu container, a badge text, a
 * title text and a bindable MyPageMenuModel. The constructor receives the three views once and
 * holds them in final fields. A subclass must implement setItem. The static inflate and bind
 * helpers build instances from the layout resource, and the shorter overloads fill in the default
 * DataBindingComponent.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.MyPageMenuModel;

public abstract class ListItemMypageMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMenu;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getItem and written only by the subclass's setItem, which also schedules the
   * rebind.
   */
  @Bindable
  public MyPageMenuModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views arrive
   * already cast from the subclass's mapped array.
   */
  public ListItemMypageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMenu, TextView tvBadge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu = clMenu;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MyPageMenuModel item);

  @Nullable
  public MyPageMenuModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemMypageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMypageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.list_item_mypage_menu into root, attaching it only when
   * attachToRoot is true, and returns the binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ListItemMypageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypageMenuBinding>inflateInternal(inflater, R.layout.list_item_mypage_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMypageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ListItemMypageMenuBinding>inflateInternal(inflater, R.layout.list_item_mypage_menu, null, false, component);
  }

  public static ListItemMypageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMypageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from list_item_mypage_menu and casts the result to
    // this type.
    return (ListItemMypageMenuBinding)bind(component, view, R.layout.list_item_mypage_menu);
  }
}
