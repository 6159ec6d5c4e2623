/*
 * Fragment base that wires the search-map address screen into a per-fragment dependency component.
 * componentManager() lazily creates one FragmentComponentManager, and generatedComponent() exposes
 * its component. Either onAttach overload builds a context wrapper tied to this fragment and then
 * runs inject(), which casts the component to SearchMapAddressFragment_GeneratedInjector and fills
 * the subclass's fields once. getContext() and onGetLayoutInflater() return that wrapper so
 * lookups and inflated views see the fragment's component. The view-model factory is wrapped so
 * view models can be resolved through the same graph.
 */
package kr.solvavik.abouthere.ui.map.search;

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
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment;

public abstract class Hilt_SearchMapAddressFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends BaseBindingMapFragment<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and then reused for every later getContext() call, because
     * initContextWrapper() only assigns it while it is null.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read when the wrapper is built; while false, getContext() keeps reporting null once the base
     * fragment has no context.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Volatile so a thread that skips the lock still sees a fully built manager once another
     * thread has published it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting so that a second onAttach, or both overloads in one attach, does not
     * inject twice.
     */
    public boolean injected = false;

    public Hilt_SearchMapAddressFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the cheap null test avoids the lock after creation, and the
        // second test inside the lock stops two racing threads from each making a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // building a wrapper around a null base context.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject(), since resolving the component goes through this
        // fragment's attached context.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated by this fragment resolve
        // dependencies from its component rather than the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only with the same activity the existing wrapper points at; a
        // different activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        // The first call injects and every later call does nothing.
        if (!injected) {
            injected = true;
            ((SearchMapAddressFragment_GeneratedInjector) generatedComponent()).injectSearchMapAddressFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
