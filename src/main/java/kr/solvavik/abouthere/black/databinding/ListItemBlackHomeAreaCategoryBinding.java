/*
 * Gives typed access to the four views of the list_item_black_home_area_category layout and
 * creates a binding for it, either by inflating that layout or by attaching to a view that already
 * holds it. Every factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The shorter overloads fill in DataBindingUtil's default component. The
 * concrete subclass hands in the view references through the constructor, so the fields are fixed
 * once the binding exists.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class ListItemBlackHomeAreaCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCategoryCount;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final View vCategoryNew;

  /**
   * Receives views that have already been located. The subclass decides which mapped slot feeds
   * which parameter, so the parameter order has to match its casts.
   */
  public ListItemBlackHomeAreaCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCategoryCount, TextView tvCategoryCount,
      TextView tvCategoryTitle, View vCategoryNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoryCount = llCategoryCount;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryTitle = tvCategoryTitle;
    this.vCategoryNew = vCategoryNew;
  }

  @NonNull
  public static ListItemBlackHomeAreaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the row's root layout params are not resolved against
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackHomeAreaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<ListItemBlackHomeAreaCategoryBinding>inflateInternal(inflater, R.layout.list_item_black_home_area_category, null, false, component);
  }

  @NonNull
  public static ListItemBlackHomeAreaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackHomeAreaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<ListItemBlackHomeAreaCategoryBinding>inflateInternal(inflater, R.layout.list_item_black_home_area_category, root, attachToRoot, component);
  }

  public static ListItemBlackHomeAreaCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlackHomeAreaCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, since bind looks the
    // binding class up by the layout id.
    return (ListItemBlackHomeAreaCategoryBinding)ViewDataBinding.bind(component, view, R.layout.list_item_black_home_area_category);
  }
}
