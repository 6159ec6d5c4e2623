/*
 * Gives typed access to the inflated activity_mango layout, whose only exposed view is a
 * FragmentContainerView. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_mango. The overloads without a component argument fill in
 * DataBindingUtil's default component before delegating. The view reference itself is found and
 * passed in by the subclass constructor.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.mango.R;

public abstract class ActivityMangoBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The container view
     * arrives already located from the inflated hierarchy.
     */
    public ActivityMangoBinding(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, view, localFieldCount);
        this.navHostFragment = fragmentContainerView;
    }

    public static ActivityMangoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMangoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to viewGroup at once. With false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMangoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMangoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_mango);
    }

    @NonNull
    public static ActivityMangoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMangoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityMangoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_mango, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMangoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (ActivityMangoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_mango, null, false, bindingComponent);
    }
}
