/*
 * Hooks ForeignBuildingLikeListFragment into Hilt. Attaching wraps the host context, lazily
 * creates the fragment's FragmentComponentManager, and injects members once through the
 * ForeignBuildingLikeListFragment_GeneratedInjector view of the component. Context lookups,
 * inflated views and default view-model creation all go through this wrapper or component.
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

public abstract class Hilt_ForeignBuildingLikeListFragment<ITEM, VM extends BaseLikeListViewModel> extends BaseLikeListFragment<ITEM, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Defaults to false and is only written in initComponentContext, so before the first attach
   * getContext takes the null-returning branch whenever the base context is null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so both
   * overrides run on one attach; this flag lets only the first injectFragment call inject.
   */
  public boolean injected = false;

  public Hilt_ForeignBuildingLikeListFragment(ServiceType serviceType) {
    super(serviceType);
  }

  private void initComponentContext() {
    // A second attach does not rebuild the wrapper; the one from the first attach is kept.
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
    // Cloning rather than reusing the inflater gives inflated views the wrapped context, so they
    // can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // injected is set to true before the injector runs, so a nested call during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((ForeignBuildingLikeListFragment_GeneratedInjector) generatedComponent()).injectForeignBuildingLikeListFragment((ForeignBuildingLikeListFragment) UnsafeCasts.<ForeignBuildingLikeListFragment>unsafeCast(this));
    }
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Captures the current wrapper before it could be created, then checks it resolves to the same
    // activity; a mismatch throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
