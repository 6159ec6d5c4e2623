/*
 * Declares the binding for the masking authentication screen: eleven view references from
 * fragment_masking_auth and a MaskingAuthViewModel field. The views cover the confirm SendBar, the
 * call center help block, the scroll content, the GCInputField, a ToastView and the toolbar. The
 * constructor only stores the views it is given, and setViewModel is left to the subclass. The
 * static inflate and bind overloads fill in the default component when none is given, then call
 * ViewDataBinding with this layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField;
import kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentMaskingAuthBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btnConfirm;

  @NonNull
  public final ConstraintLayout clCallCenterHelp;

  @NonNull
  public final CoordinatorLayout clTop;

  @NonNull
  public final GCInputField gcInputField;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ToastView toastView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAuthEmailSubtitle;

  @NonNull
  public final AppCompatTextView tvCallCenterHelp1;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  /**
   * getViewModel returns this unchanged; it stays null until setViewModel stores a model.
   */
  public MaskingAuthViewModel mViewModel;

  public FragmentMaskingAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btnConfirm, ConstraintLayout clCallCenterHelp, CoordinatorLayout clTop,
      GCInputField gcInputField, NestedScrollView svContent, ToastView toastView,
      BaseToolbar toolbar, AppCompatTextView tvAuthEmailSubtitle, AppCompatTextView tvCallCenterHelp1,
      AppCompatTextView tvNumber1, AppCompatTextView tvNumber2) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The views are then
    // assigned in parameter order, so subclasses must pass them in exactly this sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clCallCenterHelp = clCallCenterHelp;
    this.clTop = clTop;
    this.gcInputField = gcInputField;
    this.svContent = svContent;
    this.toastView = toastView;
    this.toolbar = toolbar;
    this.tvAuthEmailSubtitle = tvAuthEmailSubtitle;
    this.tvCallCenterHelp1 = tvCallCenterHelp1;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
  }

  public abstract void setViewModel(@Nullable MaskingAuthViewModel viewModel);

  @Nullable
  public MaskingAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMaskingAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaskingAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaskingAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed here.
    return ViewDataBinding.<FragmentMaskingAuthBinding>inflateInternal(inflater, R.layout.fragment_masking_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaskingAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentMaskingAuthBinding>inflateInternal(inflater, R.layout.fragment_masking_auth, null, false, component);
  }

  public static FragmentMaskingAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaskingAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view instead of inflating a new one.
    return (FragmentMaskingAuthBinding)bind(component, view, R.layout.fragment_masking_auth);
  }
}
