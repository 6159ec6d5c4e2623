/*
 * Hilt injection base for OptionListFragment. Attaching through either onAttach overload wraps the
 * host context once and then injects the fragment. Injection casts the fragment component to
 * OptionListFragment_GeneratedInjector; the component comes from a FragmentComponentManager
 * created on first use. The overridden getContext() and onGetLayoutInflater() hand out the wrapped
 * context so that lookups reach this fragment's component. Neither the wrapper nor the injected
 * flag is cleared after it is set.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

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

public abstract class Hilt_OptionListFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> 
  implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and reused after that; getContext() returns it
   * in place of the raw context.
   */
  public ContextWrapper componentContext;

  /**
   * Stays null until componentManager() first runs; volatile lets the unlocked check see a manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Becomes true before the injector call, so a second attach does not inject again.
   */
  public boolean injected = false;

  public Hilt_OptionListFragment(int layoutResId) {
    super(layoutResId);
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
    // The outer check skips the lock on the common path; the inner check makes sure only one
    // manager is ever assigned.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Captured once together with componentContext; when true, getContext() returns the stored
   * wrapper even after the fragment is detached.
   */
  public boolean contextFixDisabled;

  private void initializeComponentContext() {
    // The null test makes this idempotent, so calls from both onAttach overloads and from
    // getContext() wrap the context only once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Makes sure a fragment that already has a wrapper is being attached to the same activity
    // again; any other activity raises an IllegalStateException with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The context is wrapped first because inject() reaches the component through the attached
    // fragment.
    inject();
  }

  @Override
  public Context getContext() {
    // Detached case: with the flag off, this returns null as a plain fragment would; with it on,
    // it falls through and returns the stored wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-aware wrapper, so views created from it resolve
    // dependencies against this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OptionListFragment_GeneratedInjector) generatedComponent()).injectOptionListFragment(
              UnsafeCasts.<OptionListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the fragment's component; all others go to the superclass factory
    // passed as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
