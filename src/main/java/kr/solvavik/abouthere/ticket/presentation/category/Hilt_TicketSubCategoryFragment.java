/*
 * Abstract fragment base that connects TicketSubCategoryFragment to the fragment-scoped component.
 * The first attach wraps the host context in a ContextWrapper tied to this fragment, stores it,
 * and runs injection a single time. After that, getContext() and onGetLayoutInflater() hand out
 * wrapped contexts so that views and lookups resolve through the fragment's component. The
 * component manager is created lazily under componentLock, and view models are served by Hilt's
 * fragment factory.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_TicketSubCategoryFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Set once from the first host context and kept for the fragment's lifetime. onAttach compares
   * later hosts against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Computed alongside the wrapper. It decides whether getContext() may return the wrapper after
   * the host context is gone.
   */
  public boolean isGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures the injector is invoked once, whichever onAttach overload runs first.
   */
  public boolean componentInjected = false;

  public Hilt_TicketSubCategoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @NonNull
  public final FragmentComponentManager componentManager() {
    // Outer check skips the lock on the common path. The inner check under componentLock stops a
    // second manager from being created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different implementation.
   */
  @NonNull
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are filled in the same step and only while the wrapper is null, so the first
      // host context fixes them.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null super context means the fragment is detached. Unless the fix flag is set, this
    // returns null instead of the stale wrapper.
    if (super.getContext() == null && !isGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails when the cached wrapper belongs to another activity. For example, wrapper built for A
    // and onAttach(B) makes findActivity return A, which is not B, so an IllegalStateException
    // follows.
    Preconditions.checkState(wrappedActivity == null ||
        FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeating ensureContextWrapper and inject here is harmless: both return early once they have
    // run.
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!componentInjected) {
      // Marking first keeps a re-entrant call from injecting a second time.
      componentInjected = true;
      ((TicketSubCategoryFragment_GeneratedInjector) this.generatedComponent()).injectTicketSubCategoryFragment(UnsafeCasts.<TicketSubCategoryFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory handles view models outside Hilt's key set.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment, so they can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
