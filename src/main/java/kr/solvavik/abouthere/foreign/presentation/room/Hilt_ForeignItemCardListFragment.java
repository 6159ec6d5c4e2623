/*
 * Base class for ForeignItemCardListFragment that connects a Compose fragment to Hilt's fragment
 * component; the fragment is generic over its event, state, effect and ViewModel types. The first
 * attach wraps the host context and runs inject once. inject casts the component taken from
 * componentManager to ForeignItemCardListFragment_GeneratedInjector and passes this instance to
 * it. getContext, the cloned inflater and the default ViewModel factory then all work through that
 * component.
 */
package kr.solvavik.abouthere.foreign.presentation.room;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenFragmentDelegate;

public abstract class Hilt_ForeignItemCardListFragment <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {

    /**
     * Kept across detach, so a later attach reuses it, and onAttach(Activity) rejects a different
     * host activity.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * This volatile field and componentManagerLock together let componentManager build exactly one
     * FragmentComponentManager, even if two threads ask for it at once.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only forwards the screen delegate to ComposeBaseFragment; no injection happens until the
     * fragment is attached.
     */
    public Hilt_ForeignItemCardListFragment(IComposeScreenFragmentDelegate delegate) {
        super(delegate);
    }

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

    @Override
    public Context getContext() {
        // Returns null whenever the base context is null and the flag is false, which covers every
        // call before the first attach. Otherwise it returns the single wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Hilt's fragment factory receives super's factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory())
        ;
    }

    /**
     * Public and not final, so a subclass may supply another manager. The double-checked lock in
     * componentManager lets it run at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle androidSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(androidSavedInstanceState);
        // The cloned inflater carries a wrapper, so views inflated with it can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so a repeated or re-entrant call never injects twice. The
            // cast assumes this object really is a ForeignItemCardListFragment.
            injected = true;
            ForeignItemCardListFragment_GeneratedInjector injector = ((ForeignItemCardListFragment_GeneratedInjector) generatedComponent());
            ForeignItemCardListFragment _instance = UnsafeCasts.<ForeignItemCardListFragment>unsafeCast(this);
            injector.injectForeignItemCardListFragment(_instance);
        }
    }
}
