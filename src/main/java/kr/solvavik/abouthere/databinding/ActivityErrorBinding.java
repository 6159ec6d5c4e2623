/*
 * Declares the typed binding for R.layout.activity_error, which exposes two SendBar buttons and
 * three text views and has no bound variables. Instances come from the inflate overloads or from
 * bind on an existing view. The short overloads pass DataBindingUtil.getDefaultComponent() on to
 * the overloads that take a component, and those call ViewDataBinding directly.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class ActivityErrorBinding extends ViewDataBinding {

    @NonNull
    public final SendBar btnExit;

    @NonNull
    public final SendBar btnRestart;

    @NonNull
    public final AppCompatTextView tvContents;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the already resolved views; since this class declares no variable to bind, callers
     * reach the exit and restart buttons and the three text views through these final fields.
     */
    public ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SendBar btnExit, SendBar btnRestart, AppCompatTextView tvContents, AppCompatTextView tvError,
        AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnRestart = btnRestart;
        this.tvContents = tvContents;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, parent, attachToParent, component);
    }

    public static ActivityErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from R.layout.activity_error instead of inflating a new
        // one.
        return (ActivityErrorBinding)ViewDataBinding.bind(component, view, R.layout.activity_error);
    }
}
