/*
 * Binds the location cell layout to a HomeUiData.Location item and exposes four pieces as typed
 * fields: a nested CellSpaceLocationTextBinding, two RecyclerViews and the view v. The inflate
 * overloads end in inflateInternal with R.layout.cell_space_home_location, using DataBindingUtil's
 * default component when none is given. bind wraps a view that is already inflated. The item is
 * held in mItem, while setItem and the writes to these views belong to a concrete subclass.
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

public abstract class CellSpaceHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final CellSpaceLocationTextBinding clLocationText;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final View v;

  /**
   * Holds the value from the last setItem call and is returned by getItem, so it is null before
   * any item is set.
   */
  public HomeUiData.Location mItem;

  public CellSpaceHomeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellSpaceLocationTextBinding clLocationText, RecyclerView rvCategory,
      RecyclerView rvRecommend, View v) {
    // The subclass passes in all four views, and this constructor only stores them, so they are
    // fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationText = clLocationText;
    this.rvCategory = rvCategory;
    this.rvRecommend = rvRecommend;
    this.v = v;
  }

  public abstract void setItem(@Nullable HomeUiData.Location item);

  @Nullable
  public HomeUiData.Location getItem() {
    return mItem;
  }

  @NonNull
  public static CellSpaceHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeLocationBinding>inflateInternal(inflater, R.layout.cell_space_home_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellSpaceHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSpaceHomeLocationBinding>inflateInternal(inflater, R.layout.cell_space_home_location, root, attachToRoot, component);
  }

  /**
   * Uses the default component and casts the result of the layout lookup to this type.
   */
  public static CellSpaceHomeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSpaceHomeLocationBinding)bind(component, view, R.layout.cell_space_home_location);
  }
}
