/*
 * Adds Hilt dependency injection to a data-binding fragment. On attach it wraps the host context,
 * then runs the fields injector once through the fragment's component. The component manager is
 * built lazily under a lock. Both getContext and the layout inflater return context wrappers tied
 * to this fragment, so lookups and inflated views reach the same component. Injection goes through
 * generatedComponent, which creates the manager if it does not exist yet.
 */
package kr.solvavik.abouthere.ui.review.real;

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

public abstract class Hilt_RealReviewFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {

    /**
     * Returns the fragment's component manager, creating it lazily under a lock.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read keeps later calls lock-free, and the second
        // check inside the lock stops two threads from each creating a manager. The volatile field
        // makes the finished instance visible to other threads.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the Hilt context wrapper, or null when the fragment has no context and the
     * getContext fix is not disabled.
     */
    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment (super context null) gets null rather than a
        // wrapper left over from an earlier attach. With the fix disabled, any existing wrapper is
        // returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass inflater's context in a wrapper bound to this fragment, so views
        // inflated through it can resolve the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, so view models registered with Hilt come
        // from the DI graph while the superclass factory stays as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set when the wrapper is built.
        // Injection follows, so fields are filled before onCreate.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper pointing at the old
        // one. The check fails unless no wrapper exists yet or the wrapper's activity is this one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once. contextFixDisabled is read from the same context at
        // that moment and is not refreshed on later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag turns the second call into a no-op. The
        // flag is set before injecting, so an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((RealReviewFragment_GeneratedInjector) generatedComponent())
                    .injectRealReviewFragment((RealReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on the first call.
        return componentManager().generatedComponent();
    }

    ///////////////////////////////////////////////////////////////////////////
    // variables
    ///////////////////////////////////////////////////////////////////////////

    /** Lazily created component manager. */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Used only to guard the double-checked creation in componentManager.
     */
    public final Object componentManagerLock = new Object();

    /** Context wrapper around the fragment's base context, created on first use. */
    public ContextWrapper contextWrapper;

    /** Whether Hilt's fragment getContext fix is disabled for this context. */
    public boolean contextFixDisabled;

    /** Whether the members injector has been called. */
    public boolean injected = false;

    /**
     * viewId is passed unchanged to AppBaseBindingFragment.
     */
    public Hilt_RealReviewFragment(int viewId) {
        super(viewId);
    }
}
