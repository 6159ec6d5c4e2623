/*
 * Hooks a map-based binding fragment into Hilt's fragment component so that ForeignNearbyFragment
 * gets its dependencies when it is attached. Either onAttach overload wraps the host context once
 * and then calls inject. inject asks the lazily built FragmentComponentManager for its component
 * and hands this instance to the fragment-specific injector. getContext and the cloned layout
 * inflater both expose that same wrapper. The injected flag and the single shared manager keep
 * repeated attach calls from wrapping or injecting a second time.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby;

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
import kr.solvavik.abouthere.base.ui.base.BaseBindingGoogleMapFragment;

public abstract class Hilt_ForeignNearbyFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends BaseBindingGoogleMapFragment<B, M> implements GeneratedComponentManagerHolder {

    /**
     * Built once and never replaced, even if the fragment is attached again; onAttach(Activity)
     * checks that the host activity has not changed.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager that another
     * thread published.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ForeignNearbyFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Does nothing once a wrapper exists, so getContext and both onAttach overloads may call it in
     * any order.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach the base context is null and the flag is still false, so callers
        // get null rather than a wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws with the quoted message when an existing wrapper belongs to a different activity,
        // because the kept wrapper would still reach the old host.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle androidSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(androidSavedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so the other onAttach overload and any later call skip
            // injection.
            injected = true;
            ((ForeignNearbyFragment_GeneratedInjector) generatedComponent()).injectForeignNearbyFragment(UnsafeCasts.<ForeignNearbyFragment>unsafeCast(this));
        }
    }
}
