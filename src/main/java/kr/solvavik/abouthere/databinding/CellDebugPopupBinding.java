/*
 * Declares the two views of the debug popup cell, a touch-intercepting root layout and its content
 * text view, with static factories that inflate or bind R.layout.cell_debug_popup. No data
 * variables are declared, so the binding is only a typed handle to those views. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding.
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
import kr.solvavik.abouthere.common.ui.InterceptTouchLinearLayout;

public abstract class CellDebugPopupBinding extends ViewDataBinding {

    @NonNull
    public final InterceptTouchLinearLayout ll;
    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * The subclass supplies the root as ll and the text view as tvContent, and _localFieldCount
     * passes straight to ViewDataBinding.
     */
    public CellDebugPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InterceptTouchLinearLayout ll, AppCompatTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvContent = tvContent;
    }
    @NonNull
    public static CellDebugPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellDebugPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDebugPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_debug_popup, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellDebugPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_debug_popup, null, false, component);
    }
    public static CellDebugPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellDebugPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated cell_debug_popup layout; its existing views
        // fill the fields.
        return (CellDebugPopupBinding)bind(component, view, R.layout.cell_debug_popup);
    }
}
