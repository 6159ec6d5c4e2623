/*
 * Base binding type for the lock-screen dialog layout. It holds the password and title text views
 * plus the bindings of the two included cell layouts, and keeps the current LockScreenViewModel.
 * Its factory methods inflate or bind the dialog_lock_screen layout. Subclasses supply
 * setViewModel, which stores the model and schedules the rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel;

public abstract class DialogLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final CellDialogLockScreenNumberBinding icCellNumber;

  @NonNull
  public final CellDialogLockScreenToggleBinding icCellToggle;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read while bindings run; it stays null until a
   * model is set.
   */
  public LockScreenViewModel mViewModel;

  /**
   * The included cell bindings arrive already created, so this type never inflates them itself and
   * only keeps the references.
   */
  public DialogLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellDialogLockScreenNumberBinding icCellNumber, CellDialogLockScreenToggleBinding icCellToggle,
      TextView tvPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCellNumber = icCellNumber;
    this.icCellToggle = icCellToggle;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);

  @Nullable
  public LockScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogLockScreenBinding>inflateInternal(inflater, R.layout.dialog_lock_screen, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogLockScreenBinding>inflateInternal(inflater, R.layout.dialog_lock_screen, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the cast holds only if the view came from dialog_lock_screen.
   */
  public static DialogLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogLockScreenBinding)bind(bindingComponent, view, R.layout.dialog_lock_screen);
  }
}
