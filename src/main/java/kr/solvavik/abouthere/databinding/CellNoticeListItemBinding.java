/*
 * Holds the date and title text views of the cell_notice_list_item layout, plus the
 * MyInfoAlarmResponse.Notice item that a subclass shows in them. setItem is abstract so the
 * concrete binding can flag and rebind on each new item, and getItem returns whatever was last
 * set. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * every bind overload ends in bind with it. Missing components default to
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.auth.model.response.MyInfoAlarmResponse;

public abstract class CellNoticeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setItem; it may be null.
   */
  public MyInfoAlarmResponse.Notice mItem;

  /**
   * The subclass calls this with the date and title views mapped from the inflated layout.
   */
  public CellNoticeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }

  public abstract void setItem(@Nullable MyInfoAlarmResponse.Notice item);

  @Nullable
  public MyInfoAlarmResponse.Notice getItem() {
    return mItem;
  }

  @NonNull
  public static CellNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<CellNoticeListItemBinding>inflateInternal(inflater, R.layout.cell_notice_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNoticeListItemBinding>inflateInternal(inflater, R.layout.cell_notice_list_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static CellNoticeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNoticeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from cell_notice_list_item.
    return (CellNoticeListItemBinding)bind(component, view, R.layout.cell_notice_list_item);
  }
}
