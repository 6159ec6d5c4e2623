/*
 * Adds Hilt injection to the usage-history fragment. Each onAttach overload builds a context
 * wrapper tied to the fragment's component, then injects the concrete UsageHistoryFragment once
 * through the fragment injector interface. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups and inflated views can reach the fragment component. The component manager
 * is created lazily under a lock and shared. The default view-model factory is wrapped by Hilt's
 * fragment factory.
 */
package kr.solvavik.abouthere.ui.history;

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

public abstract class Hilt_UsageHistoryFragment<B extends ViewDataBinding, M extends AppBaseViewModel>
        extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and kept afterwards. It wraps the context from super.getContext(),
     * so it needs the fragment to have a context when it is built.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext to choose between returning null and returning the old wrapper once the
     * fragment is detached.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    // Constructor for subclasses to call.
    public Hilt_UsageHistoryFragment(int layoutRes) {
        super(layoutRes);
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set together on the first call only. Later calls keep the first
            // attach's wrapper, which onAttach(Activity) checks against the new activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component to inject dependencies to the Object. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null. If the flag is false, this returns null. If
        // the flag is true, it falls through and returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made for each inflater rather than reusing contextWrapper, so views
        // inflated through it can reach the fragment component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** Creates the {@link FragmentComponentManager} for the fragment. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so when both onAttach overloads run, the injector is called
            // only once.
            injected = true;
            UsageHistoryFragment_GeneratedInjector usageHistoryFragment_generatedInjector = ((UsageHistoryFragment_GeneratedInjector) generatedComponent());
            UsageHistoryFragment usageHistoryFragment = UnsafeCasts.unsafeCast(this);
            usageHistoryFragment_generatedInjector.injectUsageHistoryFragment(usageHistoryFragment);
        }
    }

    /** Returns the {@link FragmentComponentManager} for the fragment. */
    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An already wrapped context must belong to the activity being attached.
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would still hold the wrapper for the old
        // one. The state check fails here instead of letting it continue with objects from the old
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        // The wrapper is set up before inject, so getContext already returns it while injection
        // runs.
        initContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload does the same setup without the activity check. The null check and the
        // injected flag make a second call harmless.
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
