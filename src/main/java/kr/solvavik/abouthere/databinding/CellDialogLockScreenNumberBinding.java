/*
 * Gives typed access to the lock screen number pad views, ten digit keys tvNum0 to tvNum9 plus
 * cancel and delete, and holds a LockScreenViewModel variable for the layout. setViewModel is left
 * to a subclass, and getViewModel only returns the mViewModel field, which this class never
 * assigns. Static inflate and bind overloads tie the class to
 * R.layout.cell_dialog_lock_screen_number, and those without a component use DataBindingUtil's
 * default one through the deprecated overloads.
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

public abstract class CellDialogLockScreenNumberBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvNum0;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvNum3;
    @NonNull
    public final TextView tvNum4;
    @NonNull
    public final TextView tvNum5;
    @NonNull
    public final TextView tvNum6;
    @NonNull
    public final TextView tvNum7;
    @NonNull
    public final TextView tvNum8;
    @NonNull
    public final TextView tvNum9;

    /**
     * Stays null until a subclass stores a value, so getViewModel can return null before then.
     */
    public LockScreenViewModel mViewModel;

    /**
     * Cancel and delete come first, then the digits in numeric order; all twelve are TextView, so
     * swapped arguments would compile but wire the wrong keys.
     */
    public CellDialogLockScreenNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel, TextView tvDelete, TextView tvNum0, TextView tvNum1
        , TextView tvNum2, TextView tvNum3, TextView tvNum4, TextView tvNum5
        , TextView tvNum6, TextView tvNum7, TextView tvNum8, TextView tvNum9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
    }
    /**
     * Whatever the implementation stores is what getViewModel hands back.
     */
    public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);
    @Nullable
    public LockScreenViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CellDialogLockScreenNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellDialogLockScreenNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDialogLockScreenNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dialog_lock_screen_number, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellDialogLockScreenNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dialog_lock_screen_number, null, false, component);
    }
    public static CellDialogLockScreenNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellDialogLockScreenNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated cell_dialog_lock_screen_number layout; the
        // result is cast to this abstract type.
        return (CellDialogLockScreenNumberBinding)bind(component, view, R.layout.cell_dialog_lock_screen_number);
    }
}
