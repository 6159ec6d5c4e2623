package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

/**
 * Base binding for the place title layout, holding the caption, badges, rating and address views;
 * the data binding is left to setItem.
 */
public abstract class CellBuildingDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView blackCaption;

  @NonNull
  public final ConstraintLayout clCaption;

  @NonNull
  public final FlowLayout cvErcBadge;

  @NonNull
  public final LinearLayoutCompat cvRateReviewCountView;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final TextView keywords;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAddressShow;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @Bindable
  public PlaceDetailUiData.PlaceTitle mItem;

  /**
   * The view order here must match the order the Impl passes from its bindings array.
   */
  public CellBuildingDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, AppCompatImageView blackCaption,
      ConstraintLayout clCaption, FlowLayout cvErcBadge, LinearLayoutCompat cvRateReviewCountView,
      AppCompatImageView ivAddress, AppCompatImageView ivArrow, AppCompatImageView ivStar,
      TextView keywords, TextView name, TextView tvAdditionalInfo, TextView tvAddressShow,
      AppCompatTextView tvRate, AppCompatTextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.blackCaption = blackCaption;
    this.clCaption = clCaption;
    this.cvErcBadge = cvErcBadge;
    this.cvRateReviewCountView = cvRateReviewCountView;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivStar = ivStar;
    this.keywords = keywords;
    this.name = name;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAddressShow = tvAddressShow;
    this.tvRate = tvRate;
    this.tvReviewCount = tvReviewCount;
  }

  /**
   * Inflates the layout and gets its binding, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent to inflate into.
   * @param attachToRoot True if the inflated view should be attached to the parent.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static CellBuildingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and gets the binding setting {@code bindingComponent} as
   * bindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent to inflate into.
   * @param attachToRoot True if the inflated view should be attached to the parent.
   * @param bindingComponent The DataBindingComponent(or null) to associate with the binding
   * bound to the inflated layout.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CellBuildingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Honors the caller's attachToRoot, unlike the inflater-only forms.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_detail_title, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout and gets it a binding setting {@link
   * DataBindingUtil#getDefaultComponent ()} as bindingComponent. Unlike {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}, with this method the binding sets the {@code attachToRoot} as {@code false}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static CellBuildingDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and gets it a binding setting {@code bindingComponent} as
   * bindingComponent. Unlike {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with this
   * method the binding sets the {@code attachToRoot} as {@code false}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent(or null) to associate with the binding
   * bound to the inflated layout.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CellBuildingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_detail_title, null, false, bindingComponent);
  }

  /**
   * Bind a new instance of the generated View Data Binding class to
   * an {@link View} object using the default binding component.
   *
   * @param view The view through which to find the binding class.
   * @return The binding for the view.
   */
  public static CellBuildingDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a new instance of the generated View Data Binding class to
   * an {@link View} object using the given binding component.
   *
   * @param view The view through which to find the binding class.
   * @param component The component that provides the binding information.
   * @return The binding for the view.
   */
  @Deprecated
  public static CellBuildingDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if the view's layout is not cell_building_detail_title.
    return (CellBuildingDetailTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_building_detail_title);
  }

  /**
   * Implementations must store the item and request a rebind.
   */
  public abstract void setItem(@Nullable PlaceDetailUiData.PlaceTitle item);

  @Nullable
  public PlaceDetailUiData.PlaceTitle getItem() {
    return mItem;
  }
}
