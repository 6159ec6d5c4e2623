/*
 * Abstract binding for the list_item_notice layout: it holds the current NoticeResponse.Notice in
 * mItem and offers static factories that inflate or bind that layout. The shorter inflate and bind
 * overloads pass the default binding component to the longer ones, and those end in
 * inflateInternal or bind with R.layout.list_item_notice. setItem is left abstract, and getItem
 * reads mItem, so an implementation has to store the item there for getItem to return it.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.NoticeResponse;

public abstract class ListItemNoticeBinding extends ViewDataBinding {
  /**
   * Set by setItem implementations; getItem returns it as it stands, so it is null until an item
   * is set.
   */
  public NoticeResponse.Notice mItem;

  public ListItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NoticeResponse.Notice item);

  @Nullable
  public NoticeResponse.Notice getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row is inflated without parent layout parameters, leaving
    // the caller to add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notice, null, false, component);
  }

  public static ListItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_notice, since that layout id is what
    // bind is asked to match.
    return (ListItemNoticeBinding)bind(component, view, R.layout.list_item_notice);
  }
}
