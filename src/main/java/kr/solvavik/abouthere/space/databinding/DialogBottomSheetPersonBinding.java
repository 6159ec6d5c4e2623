/*
 * Declares the views and the PersonViewModel slot for the dialog_bottom_sheet_person layout. These
 * are two PlusMinusButtonView controls, a close icon, a container and three text views. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and substitutes the default component when none is given. The concrete subclass implements
 * setViewModel and wires only the two controls and one untyped text view, so the caller must
 * handle the fields declared here itself.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.PlusMinusButtonView;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.person.PersonViewModel;

public abstract class DialogBottomSheetPersonBinding extends ViewDataBinding {
  /**
   * The subclass sets its enabled state from enableMin and makes a click call onPersonMinus.
   */
  @NonNull
  public final PlusMinusButtonView cvMinus;

  /**
   * The subclass sets its enabled state from enableMax and makes a click call onPersonPlus.
   */
  @NonNull
  public final PlusMinusButtonView cvPlus;

  /**
   * The subclass attaches no listener to this view, so any close handling has to come from the
   * code that owns the binding.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public PersonViewModel mViewModel;

  /**
   * Stores the views in the same order that the subclass casts them out of its bindings array.
   */
  public DialogBottomSheetPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlusMinusButtonView cvMinus, PlusMinusButtonView cvPlus,
      ImageView ivClose, LinearLayout llPerson, TextView tvConfirm, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMinus = cvMinus;
    this.cvPlus = cvPlus;
    this.ivClose = ivClose;
    this.llPerson = llPerson;
    this.tvConfirm = tvConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PersonViewModel viewModel);

  @Nullable
  public PersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBottomSheetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_person, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_person, root, attachToRoot, component);
  }

  public static DialogBottomSheetPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from dialog_bottom_sheet_person.
    return (DialogBottomSheetPersonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_sheet_person);
  }
}
