/*
 * Wires a fragment into Hilt's fragment component and gives it a context bound to that component.
 * Both onAttach overloads first build the context wrapper and then inject, and inject runs only
 * once thanks to the injected flag. getContext, onGetLayoutInflater and generatedComponent all
 * work from the same lazily created manager and wrapper, so views inflated by the fragment and
 * lookups through its context reach its component. Attaching again to a different activity fails a
 * precondition.
 */
package kr.solvavik.abouthere.ui.search;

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

import kr.solvavik.abouthere.base.ui.base.BaseWebFragment;

public abstract class Hilt_SearchFragment extends BaseWebFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once, on the first attach or getContext call that finds it null, and then reused for
     * later calls.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once, alongside the wrapper, from the host context, and it decides what getContext
     * returns when the fragment has no host.
     */
    public boolean fragmentGetContextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() must be used here, because this class's own getContext would call
            // back into initContextWrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment that is attached again must return to the same activity it first wrapped, or
        // checkState throws an IllegalStateException with this message. A first attach, when the
        // wrapper is still null, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        // Only the first call builds the wrapper, so an attach that passes the check keeps the
        // existing wrapper.
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null rather than a wrapper left
        // over from an earlier attach. With the flag true, the old wrapper is returned even when
        // the fragment has no host.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that views inflated by this fragment resolve to the
        // fragment's component and not to the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set before the cast and the call, so a second onAttach does not inject again.
            injected = true;
            ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
