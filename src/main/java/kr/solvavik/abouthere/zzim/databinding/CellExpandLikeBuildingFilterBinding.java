/*
 * Declares the binding for the cell_expand_like_building_filter layout. It keeps typed references
 * to the app bar, option chip group, calendar chip, person chip and toolbar, and holds three
 * bindable variables whose setters are left to a subclass. The static inflate overloads all end in
 * inflateInternal with that layout id, and the bind overloads cast the binding of an already
 * inflated view. The forms without a component use DataBindingUtil's default one.
 */
package kr.solvavik.abouthere.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.zzim.R;

/**
 * The view fields are assigned once in the constructor and marked non-null. The three m-prefixed
 * fields are the bound values that the subclass's setters write and the getters below read back.
 */
public abstract class CellExpandLikeBuildingFilterBinding extends ViewDataBinding {@NonNull
  public final AppBarLayout al;

  @NonNull
  public final ChipGroup cgOption;

  @NonNull
  public final CustomChip cvCalendar;

  @NonNull
  public final CustomChip cvPerson;

  @NonNull
  public final MaterialToolbar viewToolbar;

  public Object mRefreshChip;

  public String mDate;

  public String mPersonCount;

  public CellExpandLikeBuildingFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout al, ChipGroup cgOption, CustomChip cvCalendar,
      CustomChip cvPerson, MaterialToolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.al = al;
    this.cgOption = cgOption;
    this.cvCalendar = cvCalendar;
    this.cvPerson = cvPerson;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implementations store the value and schedule a rebind. getRefreshChip only returns what was
   * last stored, which is null before any set.
   */
  public abstract void setRefreshChip(@Nullable Object refreshChip);

  @Nullable
  public Object getRefreshChip() {
    return mRefreshChip;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPersonCount(@Nullable String personCount);

  @Nullable
  public String getPersonCount() {
    return mPersonCount;
  }

  @NonNull
  public static CellExpandLikeBuildingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component. The
    // two-argument inflate below does the same with no parent and no attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandLikeBuildingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExpandLikeBuildingFilterBinding>inflateInternal(inflater, R.layout.cell_expand_like_building_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CellExpandLikeBuildingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandLikeBuildingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellExpandLikeBuildingFilterBinding>inflateInternal(inflater, R.layout.cell_expand_like_building_filter, null, false, component);
  }

  public static CellExpandLikeBuildingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandLikeBuildingFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind produces for this layout id, so the view must
    // come from cell_expand_like_building_filter for the cast to hold.
    return (CellExpandLikeBuildingFilterBinding)bind(component, view, R.layout.cell_expand_like_building_filter);
  }
}
