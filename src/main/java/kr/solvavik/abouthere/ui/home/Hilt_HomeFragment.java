/*
 * Adds Hilt injection to a data-binding fragment base. Either onAttach overload wraps the host
 * context and then injects the fragment once, through a component manager that is built lazily and
 * shared. getContext and onGetLayoutInflater hand out wrapped contexts so that lookups and
 * inflated views reach the fragment's component. getDefaultViewModelProviderFactory routes view
 * models through Hilt's factory. Injection runs after super.onAttach, because the component needs
 * the attached host.
 */
package kr.solvavik.abouthere.ui.home;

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

import kr.solvavik.abouthere.base.ui.base.AppBaseBindingFragment;
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;

public abstract class Hilt_HomeFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Built by ensureContextWrapper from the first host context seen, and never cleared in this
     * class; getContext returns this same object from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper even after
     * super.getContext() has gone null.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager that
     * was stored by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes sure only the first of them
     * injects.
     */
    public boolean injected = false;

    public Hilt_HomeFragment(int resId) {
        super(resId);
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep the first
     * host context, which onAttach(Activity) checks the activity against.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // A detached fragment has no context unless the context fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // With no wrapper yet but a live super context, the wrapper is built here on demand, so a
        // call that comes before onAttach still gets one.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as a fallback, so Hilt view models such as
        // HomeViewModel come from Hilt, while other view models still use the default path.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper over the inflater's own context, so views inflated with it can reach the
        // fragment component; it is not stored in contextWrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a nested call that comes in during injection
            // returns without injecting a second time.
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check inside the lock stops two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach fails unless
        // its activity is the one the stored wrapper was built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
