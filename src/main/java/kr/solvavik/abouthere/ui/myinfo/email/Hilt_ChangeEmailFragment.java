/*
 * Supplies Hilt injection for a fragment that must be a ChangeEmailFragment at runtime. Attaching
 * builds one Hilt context wrapper around the host context and then injects members through the
 * fragment component, which a lazily created component manager provides. Context lookups, layout
 * inflation and the default view model factory all use that wrapper or component, so Hilt bindings
 * reach views and view models. The injected flag limits injection to one run per instance,
 * whichever onAttach overload triggers it.
 */
package kr.solvavik.abouthere.ui.myinfo.email;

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

public abstract class Hilt_ChangeEmailFragment<B extends ViewDataBinding, M extends AppBaseViewModel>
        extends AppBaseBindingFragment<B, M>
        implements GeneratedComponentManagerHolder {

    /**
     * Filled lazily by componentManager. volatile makes the double-checked read see a completely
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so the second onAttach callback does not inject again.
     */
    public boolean injected = false;

    // Ensures that we only ever have one context wrapper.
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host context when the wrapper is made. If true, getContext returns the
     * wrapper even after detach.
     */
    public boolean contextFixDisabled;

    public Hilt_ChangeEmailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper once and reuses it afterwards. Both fields are read from
     * super.getContext(), which is only non-null while attached.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment reports null here instead of the cached
        // wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory with Hilt's fragment factory, so Hilt-registered view models
        // are built with their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Calling super first attaches the fragment, so the wrapper below is built from a real
        // host context.
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, letting inflated views obtain fragment-level
        // bindings.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectMembers() {
        if (!injected) {
            injected = true;
            // Casting the component to the injector interface throws ClassCastException if the
            // component does not implement it.
            ChangeEmailFragment_GeneratedInjector injector = ((ChangeEmailFragment_GeneratedInjector) generatedComponent());
            ChangeEmailFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectChangeEmailFragment(fragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // A fast unlocked check, then a recheck under the lock, so exactly one manager is ever
        // assigned even with racing threads.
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
        // Checked only when a wrapper already exists. Reattaching to a different activity throws
        // IllegalStateException, since the wrapper and injected objects are tied to the first
        // activity.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
