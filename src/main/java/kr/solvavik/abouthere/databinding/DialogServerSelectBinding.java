/*
 * Holds typed references to the views of the dialog_server_select layout: a root
 * LinearLayoutCompat and five TextViews. It also holds an IntroViewModel variable for the layout.
 * The short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads, which inflate or wrap the layout. setViewModel is abstract, so a subclass
 * decides how storing the model affects the views. getViewModel reads mViewModel directly, which
 * is null until a model is stored.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.splash.intro.IntroViewModel;

public abstract class DialogServerSelectBinding extends ViewDataBinding {

    /**
     * Layout variable; may be null before setViewModel is called.
     */
    public IntroViewModel mViewModel;
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final TextView tvDev;
    @NonNull
    public final TextView tvPrivateDev;
    @NonNull
    public final TextView tvProd;
    @NonNull
    public final TextView tvQa;
    @NonNull
    public final TextView tvStage;

    /**
     * Arguments follow field declaration order, so a subclass must pass the views in exactly this
     * sequence.
     */
    public DialogServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llContainer, TextView tvDev, TextView tvPrivateDev, TextView tvProd,
            TextView tvQa, TextView tvStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvDev = tvDev;
        this.tvPrivateDev = tvPrivateDev;
        this.tvProd = tvProd;
        this.tvQa = tvQa;
        this.tvStage = tvStage;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot true also adds the inflated tree to
     * it.
     */
    @NonNull
    public static DialogServerSelectBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the caller must attach getRoot() itself.
     */
    @NonNull
    public static DialogServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_server_select, which should be that layout's root.
     */
    public static DialogServerSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogServerSelectBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.dialog_server_select resolves to this binding type.
        return (DialogServerSelectBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_server_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogServerSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogServerSelectBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_server_select, null, false, component);
    }

    @Deprecated
    public static DialogServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's static bind and narrows the result.
        return (DialogServerSelectBinding)bind(component, view, R.layout.dialog_server_select);
    }

    /**
     * A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable IntroViewModel viewModel);

    @Nullable
    public IntroViewModel getViewModel() {
        // Returns the stored field without copying, or null if nothing was set.
        return mViewModel;
    }
}
