/*
 * Declares the base class that the "my like edit" fragment extends so that Hilt can inject it and
 * supply its view models. On the first attach it wraps the host context in a wrapper tied to this
 * fragment, and then injects the fragment's members exactly once through the fragment component.
 * That component comes from a lazily built component manager cached in a volatile field.
 * getContext and the layout inflater both hand out the wrapped context, so views and lookups see
 * this fragment's component.
 */
package kr.solvavik.abouthere.ui.like.edit;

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

public abstract class Hilt_MyLikeEditFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context by ensureContextWrapper on the first attach; it is null until
     * then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Starts false, so before the first attach getContext returns null.
     */
    public boolean contextFixDisabled;
    public boolean injected = false;
    /**
     * Guards the one-time creation of cachedComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads that read
     * it without the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Uses double-checked locking: the second null check inside the lock stops two racing threads
     * from each building a manager.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once the host context is gone, this returns null unless the fix is disabled, in which
        // case the cached wrapper keeps being returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so that inflated views resolve injection through this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-bound view models are built by Hilt and other view
        // models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // In androidx, super.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so both overloads run, and injectOnce keeps injection to one call.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity. On the first attach the
        // wrapper is still null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Only the first call builds the wrapper and reads the flag, so later attaches reuse both.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so if the injector throws, later calls do not
            // retry.
            this.injected = true;
            ((MyLikeEditFragment_GeneratedInjector) generatedComponent()).injectMyLikeEditFragment((MyLikeEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_MyLikeEditFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
