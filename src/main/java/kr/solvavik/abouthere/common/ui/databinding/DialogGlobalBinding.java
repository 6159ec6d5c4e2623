/*
 * Gives typed access to the views of the dialog_global layout. It creates that layout either by
 * inflating it or by attaching to a view tree that is already inflated. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent(). It then
 * forwards to the deprecated overload that takes a component, and only those overloads name
 * R.layout.dialog_global. The sixteen final view fields are set once in the constructor by
 * DialogGlobalBindingImpl, which has already located each view. Callers can therefore use the
 * fields as soon as inflate or bind returns.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.solvavik.abouthere.common.ui.R;

public abstract class DialogGlobalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btHorizontalNegative;

  @NonNull
  public final MaterialButton btHorizontalPositive;

  @NonNull
  public final MaterialButton btVerticalNegative;

  @NonNull
  public final MaterialButton btVerticalNeutral;

  @NonNull
  public final MaterialButton btVerticalPositive;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final LinearLayoutCompat llContents;

  @NonNull
  public final LinearLayoutCompat llHorizontalButtons;

  /**
   * Despite the ll prefix, llRoot and llRootContents are ConstraintLayout instances. llRoot
   * receives the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ConstraintLayout llRootContents;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llVerticalButtons;

  @NonNull
  public final LinearLayoutCompat llVerticalDynamic;

  @NonNull
  public final NestedScrollView svContents;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vTitleDivider;

  public DialogGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btHorizontalNegative, MaterialButton btHorizontalPositive,
      MaterialButton btVerticalNegative, MaterialButton btVerticalNeutral,
      MaterialButton btVerticalPositive, LinearLayoutCompat llButtons,
      LinearLayoutCompat llContents, LinearLayoutCompat llHorizontalButtons,
      ConstraintLayout llRoot, ConstraintLayout llRootContents, LinearLayoutCompat llTitle,
      LinearLayoutCompat llVerticalButtons, LinearLayoutCompat llVerticalDynamic,
      NestedScrollView svContents, AppCompatTextView tvTitle, View vTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHorizontalNegative = btHorizontalNegative;
    this.btHorizontalPositive = btHorizontalPositive;
    this.btVerticalNegative = btVerticalNegative;
    this.btVerticalNeutral = btVerticalNeutral;
    this.btVerticalPositive = btVerticalPositive;
    this.llButtons = llButtons;
    this.llContents = llContents;
    this.llHorizontalButtons = llHorizontalButtons;
    this.llRoot = llRoot;
    this.llRootContents = llRootContents;
    this.llTitle = llTitle;
    this.llVerticalButtons = llVerticalButtons;
    this.llVerticalDynamic = llVerticalDynamic;
    this.svContents = svContents;
    this.tvTitle = tvTitle;
    this.vTitleDivider = vTitleDivider;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static DialogGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated dialog_global tree. The default component is used.
   */
  public static DialogGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the three-argument overload. component is the
   * DataBindingComponent used by binding adapters and may be null.
   */
  @Deprecated
  @NonNull
  public static DialogGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGlobalBinding>inflateInternal(inflater, R.layout.dialog_global, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGlobalBinding>inflateInternal(inflater, R.layout.dialog_global, null, false, component);
  }

  /**
   * Binds view against R.layout.dialog_global and casts the result. The cast assumes the view came
   * from that layout.
   */
  @Deprecated
  public static DialogGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGlobalBinding)bind(component, view, R.layout.dialog_global);
  }
}
