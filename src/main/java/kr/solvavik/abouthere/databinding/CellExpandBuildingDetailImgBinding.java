/*
 * Holds typed handles to the eight views of the cell_expand_building_detail_img layout: a
 * ViewPager2, two AppCompatImageView, a LinearLayout, a FlowLayout, a plain View and two TextView.
 * It also holds the PlaceDetailViewModel set as its item. Callers obtain it through the inflate or
 * bind overloads, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_expand_building_detail_img, with DataBindingUtil's default component used when
 * none is given. setItem is abstract, so the subclass decides how the view model reaches these
 * views; this class only stores the views and returns mItem from getItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel;

public abstract class CellExpandBuildingDetailImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView ivVr;

  @NonNull
  public final LinearLayout layHeaderPage;

  @NonNull
  public final FlowLayout topEmblem;

  @NonNull
  public final View topGradient;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvImagePosition;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public PlaceDetailViewModel mItem;

  public CellExpandBuildingDetailImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgError, AppCompatImageView ivVr,
      LinearLayout layHeaderPage, FlowLayout topEmblem, View topGradient, TextView tvImageName,
      TextView tvImagePosition, ViewPager2 viewPager) {
    // _localFieldCount goes to ViewDataBinding unchanged; each view argument is stored in the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.ivVr = ivVr;
    this.layHeaderPage = layHeaderPage;
    this.topEmblem = topEmblem;
    this.topGradient = topGradient;
    this.tvImageName = tvImageName;
    this.tvImagePosition = tvImagePosition;
    this.viewPager = viewPager;
  }

  public abstract void setItem(@Nullable PlaceDetailViewModel item);

  @Nullable
  public PlaceDetailViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static CellExpandBuildingDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellExpandBuildingDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandBuildingDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExpandBuildingDetailImgBinding>inflateInternal(inflater, R.layout.cell_expand_building_detail_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellExpandBuildingDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root itself.
    return ViewDataBinding.<CellExpandBuildingDetailImgBinding>inflateInternal(inflater, R.layout.cell_expand_building_detail_img, null, false, component);
  }

  public static CellExpandBuildingDetailImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandBuildingDetailImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a cell_expand_building_detail_img layout.
    return (CellExpandBuildingDetailImgBinding)bind(component, view, R.layout.cell_expand_building_detail_img);
  }
}
