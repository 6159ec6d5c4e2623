/*
 * Abstract fragment base that injects TicketCategoryFragment through the fragment-scoped
 * component. On attach, it wraps the host context in a component-aware ContextWrapper, caches it,
 * and injects once. Afterwards, getContext() and the layout inflater expose wrapped contexts, so
 * lookups and inflated views reach the fragment's component. The component manager is built lazily
 * under componentLock, and the ViewModel factory is replaced by Hilt's fragment factory.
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

public abstract class Hilt_TicketCategoryFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper of the first host context. It is never reset, which is why onAttach rejects a
   * later attach to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext() keeps
   * returning the wrapper even after the fragment is detached.
   */
  public boolean isGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject() run once per fragment instance, although onAttach can be entered more than
   * once.
   */
  public boolean componentInjected = false;

  public Hilt_TicketCategoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @NonNull
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: lock-free after the first creation, and a
    // single creation under contention.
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
      // The wrapper and the flag are set together and only while the wrapper is null, so later
      // attaches reuse both values.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false, this returns null like a
    // plain fragment; with the flag true, it falls through and returns the cached wrapper.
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
    // Guards against reattaching to a new activity. Example: attach to activity A, detach, then
    // attach to B. findActivity on the cached wrapper yields A, not B, so checkState throws.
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
    // Both onAttach overloads can run for a single attach. Because ensureContextWrapper and the
    // injected flag are idempotent, the second pass changes nothing.
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!componentInjected) {
      // The flag is set first, so re-entry during injection is a no-op.
      componentInjected = true;
      ((TicketCategoryFragment_GeneratedInjector) this.generatedComponent()).injectTicketCategoryFragment(UnsafeCasts.<TicketCategoryFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory serves view models from its key set and delegates the rest to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware context, so views inflated for this fragment
    // can obtain dependencies from its component rather than only from the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
