/*
 * Binds the exhibition cell layout to a HomeUiData.Exhibition item and exposes its single
 * RecyclerView as rvCategory. The inflate overloads all reach inflateInternal with
 * R.layout.cell_space_home_exhibition, and those without a component pass DataBindingUtil's
 * default component. bind attaches this binding type to a view that is already inflated. The item
 * is held in mItem, and the concrete subclass supplies setItem and the view updates.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HomeUiData;

public abstract class CellSpaceHomeExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Holds the value from the last setItem call and is read by getItem, so it is null before the
   * first call.
   */
  public HomeUiData.Exhibition mItem;

  public CellSpaceHomeExhibitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  public abstract void setItem(@Nullable HomeUiData.Exhibition item);

  @Nullable
  public HomeUiData.Exhibition getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeExhibitionBinding>inflateInternal(inflater, R.layout.cell_space_home_exhibition, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeExhibitionBinding>inflateInternal(inflater, R.layout.cell_space_home_exhibition, root, attachToRoot, component);
  }

  /**
   * Routes through the deprecated overload with the default component and casts the result to this
   * type.
   */
  public static CellSpaceHomeExhibitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeExhibitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceHomeExhibitionBinding)bind(component, view, R.layout.cell_space_home_exhibition);
  }
}
