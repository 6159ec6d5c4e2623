/*
 * Declares the view references and the view model slot for the review writing layout, plus the
 * static entry points that inflate or bind it. Every inflate overload ends in inflateInternal with
 * the fragment_review_write layout. bind looks up the binding of an existing view and casts it to
 * this type. The constructor only stores the views it receives, so the subclass that passes them
 * decides which view lands in which field. setViewModel is abstract and left to that subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.review.write.ReviewWriteViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentReviewWriteBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clWrite;

  @NonNull
  public final SendBar cvOk;

  @NonNull
  public final FrameLayout fl;

  /**
   * These three fields hold the bindings of the included rate cells, not plain views. Their own
   * bound state is driven through them, and the subclass gives each one a different question
   * title.
   */
  @NonNull
  public final CellReviewMainRateBinding icRate1;

  @NonNull
  public final CellReviewMainRateBinding icRate2;

  @NonNull
  public final CellReviewMainRateBinding icRate3;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llEward;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayoutCompat llcRate;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvWrite;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vRate1;

  @NonNull
  public final View vRate2;

  /**
   * getViewModel returns this field. The subclass's setViewModel writes it and schedules a rebind.
   */
  @Bindable
  public ReviewWriteViewModel mViewModel;

  public FragmentReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, ConstraintLayout clWrite, SendBar cvOk, FrameLayout fl,
      CellReviewMainRateBinding icRate1, CellReviewMainRateBinding icRate2,
      CellReviewMainRateBinding icRate3, AppCompatImageView ivReward,
      LinearLayoutCompat llContent, LinearLayout llEward, LinearLayoutCompat llc,
      LinearLayoutCompat llcRate, NestedScrollView nsv, RecyclerView rvImage, BaseToolbar toolbar,
      AppCompatTextView tvContent, AppCompatTextView tvCount, AppCompatTextView tvGuide,
      AppCompatTextView tvReward, AppCompatTextView tvWrite, View vContent, View vRate1,
      View vRate2) {
    // _localFieldCount tells the base class how many observable slots to keep for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clWrite = clWrite;
    this.cvOk = cvOk;
    this.fl = fl;
    this.icRate1 = icRate1;
    this.icRate2 = icRate2;
    this.icRate3 = icRate3;
    this.ivReward = ivReward;
    this.llContent = llContent;
    this.llEward = llEward;
    this.llc = llc;
    this.llcRate = llcRate;
    this.nsv = nsv;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGuide = tvGuide;
    this.tvReward = tvReward;
    this.tvWrite = tvWrite;
    this.vContent = vContent;
    this.vRate1 = vRate1;
    this.vRate2 = vRate2;
  }

  /**
   * Implemented by the subclass, which also marks the view model bit dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReviewWriteViewModel viewModel);

  @Nullable
  public ReviewWriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result matches this abstract type without an explicit
    // cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_write, null, false, component);
  }

  public static FragmentReviewWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentReviewWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_review_write. The cast holds
    // only for that layout.
    return (FragmentReviewWriteBinding) ViewDataBinding.bind(component, view, R.layout.fragment_review_write);
  }
}
