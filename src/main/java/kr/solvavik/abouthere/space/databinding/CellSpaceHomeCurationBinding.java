/*
 * Binds the curation cell layout to a HomeUiData.Curation item and exposes its RecyclerView and
 * the view v as typed fields. Every inflate overload ends in inflateInternal with
 * R.layout.cell_space_home_curation, and the overloads without a component supply
 * DataBindingUtil's default component. bind wraps a view that is already inflated in the same way.
 * The item lives in mItem, while setItem is left to the concrete subclass, which must also refresh
 * the views.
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

public abstract class CellSpaceHomeCurationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCuration;

  @NonNull
  public final View v;

  /**
   * Holds the last value passed to setItem, and getItem returns it, so it is null until an item is
   * set.
   */
  public HomeUiData.Curation mItem;

  public CellSpaceHomeCurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCuration, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCuration = rvCuration;
    this.v = v;
  }

  public abstract void setItem(@Nullable HomeUiData.Curation item);

  @Nullable
  public HomeUiData.Curation getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeCurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeCurationBinding>inflateInternal(inflater, R.layout.cell_space_home_curation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeCurationBinding>inflateInternal(inflater, R.layout.cell_space_home_curation, root, attachToRoot, component);
  }

  /**
   * Uses the default component, and the result of the lookup is cast to this type, so the view is
   * expected to come from the curation cell layout.
   */
  public static CellSpaceHomeCurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeCurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceHomeCurationBinding)bind(component, view, R.layout.cell_space_home_curation);
  }
}
