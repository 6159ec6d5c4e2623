/*
 * Abstract binding for the info cell layout: it holds the RecyclerView of info badges and the list
 * variable. Its static inflate and bind methods create a binding for cell_black_place_info or
 * attach one to an existing view, filling in the default binding component when none is given.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView;

public abstract class CellBlackPlaceInfoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvInfoBadge;

  /**
   * Held as a raw List; setItem in the concrete class stores the typed list here, and getItem
   * returns it unchanged, null included.
   */
  public List mItem;

  public CellBlackPlaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfoBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfoBadge = rvInfoBadge;
  }

  public abstract void setItem(@Nullable List<BlackPlaceInfoView.UiData> item);

  @Nullable
  public List<BlackPlaceInfoView.UiData> getItem() {
    return mItem;
  }

  @NonNull
  public static CellBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.cell_black_place_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.cell_black_place_info, null, false, component);
  }

  @Deprecated
  public static CellBlackPlaceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the layout id.
    return (CellBlackPlaceInfoBinding)bind(component, view, R.layout.cell_black_place_info);
  }

  public static CellBlackPlaceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
