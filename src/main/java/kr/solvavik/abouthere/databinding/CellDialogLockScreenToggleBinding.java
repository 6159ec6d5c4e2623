/*
 * Declares the typed binding for a row of four ToggleImageView password circles inside a
 * LinearLayout, plus a LockScreenViewModel variable. The subclass stores the model and schedules
 * rebinds through setViewModel. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.cell_dialog_lock_screen_toggle and return the concrete binding created for that
 * layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel;
import kr.solvavik.abouthere.ui.widget.ext.ToggleImageView;

public abstract class CellDialogLockScreenToggleBinding extends ViewDataBinding {
  @NonNull
  public final ToggleImageView cvPwdCircle1;

  @NonNull
  public final ToggleImageView cvPwdCircle2;

  @NonNull
  public final ToggleImageView cvPwdCircle3;

  @NonNull
  public final ToggleImageView cvPwdCircle4;

  @NonNull
  public final LinearLayout llPasswordCircleContainer;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  public LockScreenViewModel mViewModel;

  public CellDialogLockScreenToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleImageView cvPwdCircle1, ToggleImageView cvPwdCircle2, ToggleImageView cvPwdCircle3,
      ToggleImageView cvPwdCircle4, LinearLayout llPasswordCircleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPwdCircle1 = cvPwdCircle1;
    this.cvPwdCircle2 = cvPwdCircle2;
    this.cvPwdCircle3 = cvPwdCircle3;
    this.cvPwdCircle4 = cvPwdCircle4;
    this.llPasswordCircleContainer = llPasswordCircleContainer;
  }

  /**
   * Abstract so the generated subclass can set its dirty bit and request a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);

  @Nullable
  public LockScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellDialogLockScreenToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so all paths end
    // in the same four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDialogLockScreenToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDialogLockScreenToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only when attachToRoot is true) and
    // builds the binding for the inflated view.
    return ViewDataBinding.<CellDialogLockScreenToggleBinding>inflateInternal(inflater, R.layout.cell_dialog_lock_screen_toggle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellDialogLockScreenToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CellDialogLockScreenToggleBinding>inflateInternal(inflater, R.layout.cell_dialog_lock_screen_toggle, null, false, component);
  }

  public static CellDialogLockScreenToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDialogLockScreenToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the result of the base bind is cast to this
    // type.
    return (CellDialogLockScreenToggleBinding)bind(component, view, R.layout.cell_dialog_lock_screen_toggle);
  }
}
