/*
 * Declares the typed view holder for the review header cell layout: the subtitle TextView plus a
 * bindable reviewCount, with the setter left to a concrete subclass. The inflate and bind
 * factories all resolve to cell_userreview_header_item through the library's inflateInternal or
 * bind. They supply the default binding component when none is given and cast the result to this
 * type.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellUserreviewHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  /**
   * Returns the last value stored by setReviewCount; it is 0 until set.
   */
  public int getReviewCount() {
    return reviewCount;
  }

  /**
   * The implementation stores the count, marks it dirty and schedules a rebind of the subtitle
   * text.
   */
  public abstract void setReviewCount(int value);

  public CellUserreviewHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
  }

  /**
   * Public so that the subclass reads it directly when composing the subtitle.
   */
  @Bindable
  public int reviewCount;

  @NonNull
  public static CellUserreviewHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellUserreviewHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // viewGroup supplies layout parameters; with attachToRoot true the inflated view is also added
    // to it.
    return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUserreviewHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CellUserreviewHeaderItemBinding>inflateInternal(layoutInflater, R.layout.cell_userreview_header_item, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellUserreviewHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CellUserreviewHeaderItemBinding>inflateInternal(layoutInflater, R.layout.cell_userreview_header_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view of cell_userreview_header_item using the default component.
   */
  public static CellUserreviewHeaderItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellUserreviewHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellUserreviewHeaderItemBinding)bind(component, view, R.layout.cell_userreview_header_item);
  }
}
