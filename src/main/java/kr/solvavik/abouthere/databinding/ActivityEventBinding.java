/*
 * Declares the typed binding for R.layout.activity_event. It holds final references to an anchor
 * view, a divider, a RecyclerView, a base toolbar, a collapsing layout and a material toolbar,
 * plus an EventViewModel slot filled by the subclass's setViewModel. An instance comes from the
 * inflate overloads or from bind on an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.event.EventViewModel;
import kr.solvavik.abouthere.ui.widget.component.anchor.AnchorView;

public abstract class ActivityEventBinding extends ViewDataBinding {

    @NonNull
    public final AnchorView cvAnchor;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvEvent;

    @NonNull
    public final BaseToolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout viewCollapse;

    @NonNull
    public final MaterialToolbar viewToolbar;

    /**
     * Holds the view model last passed to setViewModel, and getViewModel returns it; it is null
     * until one is set.
     */
    public EventViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout; _localFieldCount is how many
     * LiveData slots the subclass will observe.
     */
    public ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnchorView cvAnchor, View divider, RecyclerView rvEvent, BaseToolbar toolbar,
        CollapsingToolbarLayout viewCollapse, MaterialToolbar viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAnchor = cvAnchor;
        this.divider = divider;
        this.rvEvent = rvEvent;
        this.toolbar = toolbar;
        this.viewCollapse = viewCollapse;
        this.viewToolbar = viewToolbar;
    }

    public abstract void setViewModel(@Nullable EventViewModel viewModel);

    @Nullable
    public EventViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; use the four-argument overload with a
        // parent when layout params must come from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event, parent, attachToParent, component);
    }

    public static ActivityEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from R.layout.activity_event instead of inflating a new
        // one.
        return (ActivityEventBinding)ViewDataBinding.bind(component, view, R.layout.activity_event);
    }
}
