/*
 * Declares the fields and factory methods for the like screen layout: a MyLikeToolbar, a
 * ViewPager2 and a bindable LikeViewModel slot whose setter a subclass supplies. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.fragment_like and the bind
 * overloads to ViewDataBinding's bind. They take DataBindingUtil's default component when none is
 * given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.like.LikeViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.MyLikeToolbar;

public abstract class FragmentLikeBinding extends ViewDataBinding {

    @Bindable
    public LikeViewModel mViewModel;

    @NonNull
    public final MyLikeToolbar toolbar;

    @NonNull
    public final ViewPager2 vpLike;

    public FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyLikeToolbar toolbar
        , ViewPager2 vpLike
    ) {
        // _localFieldCount fixes how many observable slots the concrete binding may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.vpLike = vpLike;
    }

    public abstract void setViewModel(@Nullable LikeViewModel viewModel);

    @Nullable
    public LikeViewModel getViewModel() {
        // Holds the last value given to setViewModel, or null.
        return mViewModel;
    }

    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the root view.
        return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
    }
    public static FragmentLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind resolves to ViewDataBinding's static bind(Object, View, int),
        // since this class's own bind overloads take one or two arguments.
        return (FragmentLikeBinding) bind(component, view, R.layout.fragment_like);
    }
}
