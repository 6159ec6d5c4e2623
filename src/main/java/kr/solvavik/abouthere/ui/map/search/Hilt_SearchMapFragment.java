/*
 * Fragment base that hooks the search-map screen into a per-fragment dependency component. A
 * single FragmentComponentManager is made lazily under a lock, and generatedComponent() hands out
 * its component. On attach, a context wrapper bound to this fragment is built first, then inject()
 * casts the component to SearchMapFragment_GeneratedInjector and fills the subclass once.
 * getContext() and onGetLayoutInflater() hand out the wrapper so view creation and lookups use
 * this fragment's graph, and the default view-model factory is wrapped to resolve view models the
 * same way.
 */
package kr.solvavik.abouthere.ui.map.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment;

public abstract class Hilt_SearchMapFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends BaseBindingMapFragment<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Made once on first attach and kept afterwards; initContextWrapper() never replaces a
     * non-null value.
     */
    public ContextWrapper contextWrapper;

    /**
     * Chooses whether getContext() still returns the wrapper after the base fragment has lost its
     * context.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so the unlocked null test in componentManager() sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Marked true before injection runs so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    public Hilt_SearchMapFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer test skips locking after creation; the inner test under the lock keeps
        // concurrent callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the flag false and no base context, for example before attach, null is returned and
        // no wrapper is built.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection, because the component is looked up through the attached
        // context.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes inflated views see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is accepted only if the existing wrapper resolves to the same activity;
        // otherwise an exception is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        // Only the first call reaches the injector.
        if (!injected) {
            injected = true;
            ((SearchMapFragment_GeneratedInjector) generatedComponent()).injectSearchMapFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
