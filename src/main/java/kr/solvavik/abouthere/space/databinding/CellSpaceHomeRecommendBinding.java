/*
 * Binds a recommendation cell layout to a HomeUiData.Recommend item and exposes its container,
 * list and plain view as final fields. Callers get an instance from one of the inflate overloads,
 * which all end in inflateInternal with the cell_space_home_recommend layout, or from bind on an
 * existing view. The item is then pushed in with setItem, whose concrete behaviour lives in a
 * subclass, and read back through getItem.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HomeUiData;

public abstract class CellSpaceHomeRecommendBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final View v;

  /**
   * Starts as null and is only read by getItem here; any value comes from a subclass's setItem.
   */
  public HomeUiData.Recommend mItem;

  /**
   * The three views arrive already resolved from the layout and stay fixed for the binding's
   * lifetime; the component and local field count go to the base class.
   */
  public CellSpaceHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, RecyclerView rvRecent, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.rvRecent = rvRecent;
    this.v = v;
  }

  public abstract void setItem(@Nullable HomeUiData.Recommend item);

  @Nullable
  public HomeUiData.Recommend getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeRecommendBinding>inflateInternal(inflater, R.layout.cell_space_home_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSpaceHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeRecommendBinding>inflateInternal(inflater, R.layout.cell_space_home_recommend, null, false, component);
  }

  public static CellSpaceHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceHomeRecommendBinding)bind(component, view, R.layout.cell_space_home_recommend);
  }
}
