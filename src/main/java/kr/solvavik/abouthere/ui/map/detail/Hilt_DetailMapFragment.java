/*
 * Base class that wires DetailMapFragment into Hilt. On attach it builds a ContextWrapper around
 * the host context and calls inject(). inject() casts the fragment component to
 * DetailMapFragment_GeneratedInjector once. getContext() and the layout inflater hand out wrapped
 * contexts, so lookups through them reach the fragment component. The component manager is created
 * lazily under a lock, and Hilt's factory replaces the default ViewModel factory.
 */
package kr.solvavik.abouthere.ui.map.detail;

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

public abstract class Hilt_DetailMapFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends BaseBindingMapFragment<B, M> implements GeneratedComponentManagerHolder {

  /**
   * Built once by ensureContextWrapper and then reused; once set, getContext() returns it instead
   * of the raw host context.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DetailMapFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs only while contextWrapper is null, so the wrapper and the flag come from the first
   * context seen and are never recomputed.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, this returns null like a detached fragment. When the Hilt flag read in
    // ensureContextWrapper is disabled, it falls through to the wrapper instead, which may be one
    // kept from an earlier attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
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
    // The wrapper and injection come after super.onAttach and before onCreate, so injected fields
    // are ready for later lifecycle callbacks.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a wrapper bound to this fragment, so views inflated from
    // it get the fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  public void inject() {
    // Both onAttach overloads call inject(); this flag keeps the second call from injecting again.
    if (!injected) {
      injected = true;
      ((DetailMapFragment_GeneratedInjector) generatedComponent()).injectDetailMapFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  // A retained fragment re-attached to another activity would keep a stale context wrapper
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when there is no wrapper yet, or when the wrapper resolves to this
    // same activity. Otherwise checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
