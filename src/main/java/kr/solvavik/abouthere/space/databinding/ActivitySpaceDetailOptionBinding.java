/*
 * Holds typed references to the views of the activity_space_detail_option layout, plus the
 * SpaceDetailOptionViewModel bound to it. Callers get an instance from the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies the body of setViewModel and finds the views passed to the
 * constructor. The view fields are final and set once, so each keeps pointing at the same view for
 * the life of the binding, while mViewModel changes only when it is written.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar;
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel;

/**
 * Abstract because setViewModel has no body here; the object returned by inflate or bind is
 * whatever concrete class ViewDataBinding creates for this layout.
 */
public abstract class ActivitySpaceDetailOptionBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier positions other views relative to a group of views and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier bPackageContent;

  @NonNull
  public final ConstraintLayout clReservation;

  @NonNull
  public final GCStepperView cvStepper;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llAdditionalOption;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final ConstraintLayout llPackageContent;

  @NonNull
  public final LinearLayout llPackageContentPrice;

  @NonNull
  public final LinearLayout llPackageContentSoldout;

  @NonNull
  public final LinearLayout llPackageContentSoldoutPrice;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final ConstraintLayout llPersonCount;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeContent;

  @NonNull
  public final NestedScrollView nsOption;

  @NonNull
  public final RecyclerView rvAdditionalOption;

  @NonNull
  public final TimeLineBar tlb;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvPackageBadge;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvSoldoutPrice;

  @NonNull
  public final TextView tvSoldoutStatus;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final TextView tvTimeTimeTitle;

  /**
   * Last view model written here; null until then. It is public and non-final, so getViewModel
   * reports whatever was last stored.
   */
  public SpaceDetailOptionViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount tells ViewDataBinding
   * how many observable sources the subclass will register, and _bindingComponent is the component
   * chosen by the caller of inflate or bind.
   */
  public ActivitySpaceDetailOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bPackageContent, ConstraintLayout clReservation, GCStepperView cvStepper,
      TextView date, LinearLayout llAdditionalOption, LinearLayout llDate, LinearLayout llPackage,
      ConstraintLayout llPackageContent, LinearLayout llPackageContentPrice,
      LinearLayout llPackageContentSoldout, LinearLayout llPackageContentSoldoutPrice,
      LinearLayout llPerson, ConstraintLayout llPersonCount, LinearLayout llTime,
      LinearLayout llTimeContent, NestedScrollView nsOption, RecyclerView rvAdditionalOption,
      TimeLineBar tlb, BaseToolbar toolbar, TextView tvCalendar, TextView tvPackageBadge,
      TextView tvPackageTitle, TextView tvPrice, TextView tvReservation, TextView tvSoldoutPrice,
      TextView tvSoldoutStatus, TextView tvTimeCount, TextView tvTimePrice,
      TextView tvTimeTimeTitle) {
    // The base constructor runs first, then each view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bPackageContent = bPackageContent;
    this.clReservation = clReservation;
    this.cvStepper = cvStepper;
    this.date = date;
    this.llAdditionalOption = llAdditionalOption;
    this.llDate = llDate;
    this.llPackage = llPackage;
    this.llPackageContent = llPackageContent;
    this.llPackageContentPrice = llPackageContentPrice;
    this.llPackageContentSoldout = llPackageContentSoldout;
    this.llPackageContentSoldoutPrice = llPackageContentSoldoutPrice;
    this.llPerson = llPerson;
    this.llPersonCount = llPersonCount;
    this.llTime = llTime;
    this.llTimeContent = llTimeContent;
    this.nsOption = nsOption;
    this.rvAdditionalOption = rvAdditionalOption;
    this.tlb = tlb;
    this.toolbar = toolbar;
    this.tvCalendar = tvCalendar;
    this.tvPackageBadge = tvPackageBadge;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPrice = tvPrice;
    this.tvReservation = tvReservation;
    this.tvSoldoutPrice = tvSoldoutPrice;
    this.tvSoldoutStatus = tvSoldoutStatus;
    this.tvTimeCount = tvTimeCount;
    this.tvTimePrice = tvTimePrice;
    this.tvTimeTimeTitle = tvTimeTimeTitle;
  }

  /**
   * The body lives in the concrete subclass; getViewModel returns whatever that body stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SpaceDetailOptionViewModel viewModel);

  @Nullable
  public SpaceDetailOptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil; when attachToRoot is true the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivitySpaceDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySpaceDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_space_detail_option and returns the binding made for it;
    // the cast holds because that layout is tied to this binding type.
    return (ActivitySpaceDetailOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_detail_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivitySpaceDetailOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_space_detail_option, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivitySpaceDetailOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceDetailOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or builds the binding for the view and layout id; the cast
    // assumes the view came from activity_space_detail_option.
    return (ActivitySpaceDetailOptionBinding) ViewDataBinding.bind(component, view, R.layout.activity_space_detail_option);
  }
}
