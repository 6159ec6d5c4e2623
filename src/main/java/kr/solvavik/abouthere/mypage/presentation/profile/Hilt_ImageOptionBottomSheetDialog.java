/*
 * Makes a bottom sheet dialog fragment take part in Hilt injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and lazily builds a FragmentComponentManager under
 * double-checked locking. It then casts that manager's component to
 * ImageOptionBottomSheetDialog_GeneratedInjector to inject the concrete dialog once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so views and view models resolve through the
 * fragment component.
 */
package kr.solvavik.abouthere.mypage.presentation.profile;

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

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.ComposeBottomSheetDialogFragment;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenBottomSheetDialogFragmentDelegate;

public abstract class Hilt_ImageOptionBottomSheetDialog<Event extends IUiEvent, State extends IUiState,
        Effect extends IUiEffect, M extends ComposeBaseViewModel< Event,State,Effect>>
        extends ComposeBottomSheetDialogFragment<Event, State,Effect,M>
        implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused afterwards; getContext returns it instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject during one attach, and this flag keeps the injection to
     * a single run.
     */
    public boolean injected = false;

    public Hilt_ImageOptionBottomSheetDialog(IComposeScreenBottomSheetDialogFragmentDelegate baseBottomSheetDialogFragmentDelegate) {
        super(baseBottomSheetDialogFragmentDelegate);
    }

    /**
     * Only the first call, made while the wrapper is null, does any work, so the wrapper stays
     * bound to the context present at that moment.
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

    @Override
    public Context getContext() {
        // After detach the super context is null; unless the fix flag is disabled, null is
        // returned so callers don't get a stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered with Hilt, such as
        // ImageOptionViewModel, are built from the view model component, while others fall through
        // to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because injection and later getContext calls rely
        // on it.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context so that inflated views can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a reentrant call cannot inject twice.
            injected = true;
            ((ImageOptionBottomSheetDialog_GeneratedInjector) generatedComponent()).injectImageOptionBottomSheetDialog(UnsafeCasts.<ImageOptionBottomSheetDialog>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the check inside the lock
        // ensures that two racing threads build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // the state check fails in that case.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
