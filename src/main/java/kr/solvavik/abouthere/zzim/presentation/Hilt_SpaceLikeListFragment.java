/*
 * Wires SpaceLikeListFragment into Hilt. Attaching wraps the host context, creates the
 * FragmentComponentManager lazily, and injects fields once by casting the component to
 * SpaceLikeListFragment_GeneratedInjector. getContext, the layout inflater and the default
 * view-model factory then hand out objects bound to that component.
 */
package kr.solvavik.abouthere.zzim.presentation;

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

import kr.solvavik.abouthere.core.base.model.ServiceType;
import kr.solvavik.abouthere.zzim.base.BaseLikeListFragment;
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel;

public abstract class Hilt_SpaceLikeListFragment<ITEM, VM extends BaseLikeListViewModel> extends BaseLikeListFragment<ITEM, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Written only when the wrapper is first built; while it is false, a missing base context makes
   * getContext return null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One attach reaches injectFragment twice: from onAttach(Context), and from the
   * onAttach(Activity) that AndroidX calls inside it for activity hosts. This flag stops the
   * second injection.
   */
  public boolean injected = false;

  public Hilt_SpaceLikeListFragment(ServiceType serviceType) {
    super(serviceType);
  }

  private void initComponentContext() {
    // The null check makes this idempotent, so the two onAttach paths and getContext can all call
    // it repeatedly.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is used by default, with the superclass factory passed along to it.
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapped context so inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((SpaceLikeListFragment_GeneratedInjector) generatedComponent()).injectSpaceLikeListFragment((SpaceLikeListFragment) UnsafeCasts.<SpaceLikeListFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // prevents a second one from being built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists from an earlier attach, its activity must equal the new one; otherwise
    // checkState throws IllegalStateException before anything is re-initialized.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
