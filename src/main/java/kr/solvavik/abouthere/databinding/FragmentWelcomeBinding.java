/*
 * Declares the welcome screen's tab strip, its pager and a view-model slot. It also provides
 * static factories that inflate R.layout.fragment_welcome or bind a tree that already exists,
 * casting the binding returned by ViewDataBinding to this type. The factories without a component
 * argument delegate to the deprecated overloads using DataBindingUtil's default component.
 * Implementing setViewModel is left to the subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabWelcome;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpWelcome;
    /**
     * Last view model set, returned by getViewModel; it is null until set.
     */
    public kr.solvavik.abouthere.ui.splash.welcome.WelcomeViewModel mViewModel;

    public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabWelcome
        , androidx.viewpager2.widget.ViewPager2 vpWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabWelcome = tabWelcome;
        this.vpWelcome = vpWelcome;
    }
    public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ui.splash.welcome.WelcomeViewModel viewModel);
    @Nullable
    public kr.solvavik.abouthere.ui.splash.welcome.WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new tree is added to root is decided by attachToRoot.
        return (FragmentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (FragmentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_welcome, null, false, component);
    }
    /**
     * Binds a tree already inflated from fragment_welcome instead of creating a new one.
     */
    public static FragmentWelcomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentWelcomeBinding) ViewDataBinding.bind(component, view, kr.solvavik.abouthere.R.layout.fragment_welcome);
    }
}
