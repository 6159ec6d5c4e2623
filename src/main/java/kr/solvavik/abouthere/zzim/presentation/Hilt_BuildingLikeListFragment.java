/*
 * Injects BuildingLikeListFragment through Hilt when it attaches. The host context is wrapped
 * once, a FragmentComponentManager is created lazily on first demand, and the component it yields
 * is cast to BuildingLikeListFragment_GeneratedInjector to fill the fragment's fields. getContext,
 * onGetLayoutInflater and the default view-model factory all hand out objects tied to that
 * component.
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

public abstract class Hilt_BuildingLikeListFragment<ITEM, VM extends BaseLikeListViewModel> extends BaseLikeListFragment<ITEM, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach injectFragment, and AndroidX calls the Activity overload from
   * the Context one when an activity hosts the fragment; this flag keeps injection to a single
   * run.
   */
  public boolean injected = false;

  public Hilt_BuildingLikeListFragment(ServiceType serviceType) {
    super(serviceType);
  }

  private void initComponentContext() {
    // Both fields are decided by the first attach only; later calls leave the wrapper and the flag
    // untouched.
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
    // Returns null once detached, matching plain Fragment behaviour, unless the fix flag is
    // disabled, in which case a wrapper built earlier keeps being returned.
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
    // Views inflated with the cloned inflater see the fragment's wrapped context and therefore its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((BuildingLikeListFragment_GeneratedInjector) generatedComponent()).injectBuildingLikeListFragment((BuildingLikeListFragment) UnsafeCasts.<BuildingLikeListFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is entered only while the manager is still null, and the inner check keeps two
      // racing threads from each building one.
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
    // The existing wrapper is read before initComponentContext; if present it must resolve to this
    // same activity, otherwise checkState throws IllegalStateException, which catches a retained
    // fragment moved to a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
