/*
 * Base class a magazine-list fragment extends so that Hilt fills its fields from the fragment
 * component. On either onAttach overload, it wraps the host context once and then injects members
 * a single time, through a component that componentManager builds lazily and caches. getContext
 * and onGetLayoutInflater return the wrapped context, so lookups and inflated views reach that
 * component. ViewModel creation goes through Hilt's fragment factory. The wrapper must exist
 * before injection runs.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MagazineListFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built once from the first attached context and kept afterwards; it also lets
     * onAttach(Activity) detect a second attach to another activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stays false until the first ensureContextWrapper call, so getContext returns null before
     * attach.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager once
     * another thread has stored it.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injection call, so a failed or re-entrant injection is never retried.
     */
    public boolean injected = false;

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
        // Detached fragments normally report no context; only when the fix flag is disabled does
        // the wrapper kept from an earlier attach come back instead.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels the fragment requests are created through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates a new {@code FragmentComponentManager} for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's members; only the first call has an effect.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MagazineListFragment_GeneratedInjector) generatedComponent()).injectMagazineListFragment(UnsafeCasts.<MagazineListFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must be created before injection, which resolves the component from this
        // fragment.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater together with this fragment, so views inflated
        // here can reach the fragment's component.
        LayoutInflater layoutInflaterClone =
                inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return layoutInflaterClone;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // A second null check under the lock means concurrent first callers still create only
            // one manager.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to the same activity; re-attaching to a
        // different one makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
