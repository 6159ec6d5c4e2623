/*
 * Gives a bottom sheet dialog fragment Hilt field injection. On attach, the host context is
 * wrapped once so the fragment component can be reached, and then the subclass is injected through
 * that component exactly once. The component manager is built lazily and shared by
 * generatedComponent, inject and component lookups. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, so code and views inside the fragment resolve against the same component.
 * The Activity overload of onAttach also checks that one instance is never attached to two
 * different activities.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpaceVoucherBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It stays null until the first attach and is reused after
     * that.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read together with the wrapper on first creation. When false, getContext returns null while
     * the fragment is detached instead of handing back the old wrapper.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to one pass per instance.
     */
    public boolean injected = false;

    /**
     * Both values come from the context present on the first call; later calls keep them even if
     * the underlying context changes.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the fix enabled (flag false)
        // this returns null, and with the flag true it falls through and returns the existing
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled)
            return null;
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models bound to this fragment can be created by
        // ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject so the component lookup made during injection has a
        // context to work from.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // Cloning the inflater over a wrapped context lets views inflated here reach the fragment
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so an exception thrown during injection
            // still leaves it true and inject will not retry.
            this.injected = true;
            ((SpaceVoucherBottomSheetDialog_GeneratedInjector)generatedComponent()).injectSpaceVoucherBottomSheetDialog((SpaceVoucherBottomSheetDialog)UnsafeCasts.<SpaceVoucherBottomSheetDialog>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach, the
        // activity behind the existing wrapper must be the same object as the new one, otherwise
        // the check fails with this message.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
