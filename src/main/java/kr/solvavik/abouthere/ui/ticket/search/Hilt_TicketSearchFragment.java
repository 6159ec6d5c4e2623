/*
 * Base fragment that connects TicketSearchFragment to Hilt's fragment component. Either onAttach
 * overload wraps the host context once in ensureContextWrapper and then calls inject(). inject()
 * takes the component from the lazily built FragmentComponentManager, casts it to
 * TicketSearchFragment_GeneratedInjector and fills the fragment's fields. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through Hilt, so views and
 * ViewModels resolve from the same component. The injected flag keeps injection to a single run
 * even when both overloads fire.
 */
package kr.solvavik.abouthere.ui.ticket.search;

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

public abstract class Hilt_TicketSearchFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M>
   implements GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager() call; volatile so that the unlocked null check in that
   * method sees an instance published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set once in ensureContextWrapper from the host context; when true, getContext keeps handing
   * out the cached wrapper after the host context is gone.
   */
  public boolean contextFixDisabled;
  public boolean injected = false;

  public Hilt_TicketSearchFragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null like a plain fragment instead of
    // returning the stale wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(
        savedInstanceState), this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TicketSearchFragment_GeneratedInjector) this.generatedComponent()).injectTicketSearchFragment(UnsafeCasts.<TicketSearchFragment>unsafeCast(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedCurrentContext = this.componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; reattaching to
    // another activity would leave the wrapper bound to the old one, so this throws instead.
    Preconditions.checkState(wrappedCurrentContext == null || FragmentComponentManager.findActivity(wrappedCurrentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
