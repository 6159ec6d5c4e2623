/*
 * Wraps the cell_sub_area layout in a typed holder that exposes an expand icon, a title text view
 * and one AreaUiData.Area variable named item. Static factories inflate the layout or attach to an
 * existing view. They all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.cell_sub_area. The concrete subclass implements setItem and turns the stored item into
 * the view state.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.AreaUiData;

public abstract class CellSubAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvAreaTitle;

  /**
   * Latest item given to setItem. getItem returns it, and the subclass's executeBindings reads it
   * to fill the views.
   */
  public AreaUiData.Area mItem;

  /**
   * The subclass passes the expand icon and the title text view in that order. The other arguments
   * go to ViewDataBinding.
   */
  public CellSubAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExpand, AppCompatTextView tvAreaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvAreaTitle = tvAreaTitle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. The views therefore
   * change on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable AreaUiData.Area item);

  @Nullable
  public AreaUiData.Area getItem() {
    return mItem;
  }

  @NonNull
  public static CellSubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<CellSubAreaBinding>inflateInternal(inflater, R.layout.cell_sub_area, root, attachToRoot, component);
  }

  @NonNull
  public static CellSubAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching it.
    return ViewDataBinding.<CellSubAreaBinding>inflateInternal(inflater, R.layout.cell_sub_area, null, false, component);
  }

  public static CellSubAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (CellSubAreaBinding)bind(component, view, R.layout.cell_sub_area);
  }
}
