/*
 * Holds typed references to the four views of the child-age bottom sheet layout. It also offers
 * static ways to create a binding for that layout or attach one to it. The inflate overloads
 * without a component fill in DataBindingUtil's default component and pass it to the
 * component-taking overloads, which inflate R.layout.dialog_bottom_sheet_child_age through the
 * ViewDataBinding base. The bind overloads do the same for a view that is already inflated.
 * DialogBottomSheetChildAgeBindingImpl finds the views and hands them to the constructor.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.AgePicker;
import kr.solvavik.abouthere.foreign.R;

public abstract class DialogBottomSheetChildAgeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AgePicker cvAgePicker;

  @NonNull
  public final TextView tvChildAgeTitle;

  @NonNull
  public final View viewTopDevider;

  /**
   * Receives views that the subclass has already located. The fields are final, so they stay fixed
   * for the binding's lifetime. _localFieldCount tells the base class how many observable slots to
   * track.
   */
  public DialogBottomSheetChildAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, AgePicker cvAgePicker, TextView tvChildAgeTitle, View viewTopDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cvAgePicker = cvAgePicker;
    this.tvChildAgeTitle = tvChildAgeTitle;
    this.viewTopDevider = viewTopDevider;
  }

  @NonNull
  public static DialogBottomSheetChildAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetChildAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetChildAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetChildAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_child_age, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetChildAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no container layout
    // parameters and is not added to any view group.
    return ViewDataBinding.<DialogBottomSheetChildAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_child_age, null, false, component);
  }

  public static DialogBottomSheetChildAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetChildAgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class result is cast to this type, so view is expected to be the root of
    // dialog_bottom_sheet_child_age.
    return (DialogBottomSheetChildAgeBinding)bind(component, view, R.layout.dialog_bottom_sheet_child_age);
  }
}
