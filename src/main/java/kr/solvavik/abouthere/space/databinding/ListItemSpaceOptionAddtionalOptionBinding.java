/*
 * Declares the view references and item slot for the additional-option list row, plus static
 * factories that create or attach it. Each inflate overload ends in inflateInternal with the
 * list_item_space_option_addtional_option layout, and each bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads without a component supply
 * DataBindingUtil's default one. The concrete subclass decides how setItem stores the item and
 * refreshes the views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.OptionUiData;

public abstract class ListItemSpaceOptionAddtionalOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cvImage;

  @NonNull
  public final GCStepperView cvStepper;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final LinearLayoutCompat llDiscript;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Row data returned by getItem; null until assigned.
   */
  public OptionUiData.AdditionalOptionItem mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
   * arguments arrive already cast from the mapped view array and are stored as given.
   */
  public ListItemSpaceOptionAddtionalOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cvImage, GCStepperView cvStepper,
      LinearLayoutCompat ll, LinearLayoutCompat llContent, LinearLayoutCompat llCount,
      LinearLayoutCompat llDiscript, TextView tvDescription, TextView tvName,
      TextView tvOptionPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.cvStepper = cvStepper;
    this.ll = ll;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llDiscript = llDiscript;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOptionPrice = tvOptionPrice;
    this.tvPrice = tvPrice;
  }

  @Nullable
  public OptionUiData.AdditionalOptionItem getItem() {
    return mItem;
  }

  /**
   * Left abstract so the implementing binding can mark its dirty bits and schedule a rebind
   * whenever the item changes.
   */
  public abstract void setItem(@Nullable OptionUiData.AdditionalOptionItem item);

  @NonNull
  public static ListItemSpaceOptionAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceOptionAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceOptionAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_option_addtional_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceOptionAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row gets no parent layout
    // parameters until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_option_addtional_option, null, false, component);
  }

  public static ListItemSpaceOptionAddtionalOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceOptionAddtionalOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The component may be null.
    return (ListItemSpaceOptionAddtionalOptionBinding) ViewDataBinding.bind(component, view, R.layout.list_item_space_option_addtional_option);
  }
}
