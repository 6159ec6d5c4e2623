/*
 * Attaches Hilt injection to the fragment's lifecycle, between AppBaseBindingFragment and
 * TicketWriteReviewFragment. Attaching builds a context wrapper, then componentManager lazily
 * creates a FragmentComponentManager. inject casts that manager's component to
 * TicketWriteReviewFragment_GeneratedInjector and passes this fragment to it. getContext, the
 * layout inflater and the default view-model factory are all routed through the component, so
 * everything downstream of attach sees the injected graph.
 */
package kr.solvavik.abouthere.ui.review.ticket.write;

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

public abstract class Hilt_TicketWriteReviewFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach. Once built it is kept for the instance's lifetime and is later
     * used to check that re-attaches target the same activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Only assigned alongside the wrapper. While false, getContext answers null whenever the
     * fragment has no base context.
     */
    public boolean contextFixDisabled;

    /**
     * The volatile write publishes the manager, so the lock-free read in componentManager never
     * sees a half-built object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the injector runs once even if both fire during a
     * single attach.
     */
    public boolean injected = false;

    public Hilt_TicketWriteReviewFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Wraps the base context once so that the injected component's context is used.
     */
    private void initializeInjectedContextWrapper() {
        if (contextWrapper == null) {
            // Needs super.getContext() to be non-null here, which is why attach calls this only
            // after the super call.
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
        // Returns null only when there is no base context and the fix is active. With the fix
        // disabled, the wrapper from the previous attach is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeInjectedContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, layered over the default one, so view models
        // obtained from this fragment can come from the component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Order matters: super sets the host context, the wrapper is then built from it, and
        // injection runs last.
        super.onAttach(context);
        initializeInjectedContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated for this
        // fragment resolve against the injected graph.
        return baseLayoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Used only by componentManager, which calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once through the generated injector.
     */
    public void inject() {
        if (!injected) {
            // Marking before the injector call means a failed injection is not repeated on a later
            // attach.
            injected = true;
            ((TicketWriteReviewFragment_GeneratedInjector) generatedComponent())
                    .injectTicketWriteReviewFragment(UnsafeCasts.<TicketWriteReviewFragment>unsafeCast(this));
        }
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach (null wrapper) and on re-attach to the same activity. A
        // different activity makes checkState fail with the message shown.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjectedContextWrapper();
        inject();
    }
}
