/*
 * Provides Hilt injection for TicketLikeListFragment. The first attach wraps the host context, a
 * FragmentComponentManager is built on first demand, and the component, cast to
 * TicketLikeListFragment_GeneratedInjector, fills the fragment's fields once. Context, inflated
 * views and default view models all resolve through that component afterwards.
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

public abstract class Hilt_TicketLikeListFragment<ITEM, VM extends BaseLikeListViewModel> extends BaseLikeListFragment<ITEM, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initComponentContext and then reused; getContext hands it out instead of the
   * raw host context.
   */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Because AndroidX's onAttach(Context) calls onAttach(Activity) when an activity hosts the
   * fragment, injectFragment runs twice per attach; this flag limits injection to the first call.
   */
  public boolean injected = false;

  public Hilt_TicketLikeListFragment(ServiceType serviceType) {
    super(serviceType);
  }

  private void initComponentContext() {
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
    // Once detached this returns null as a plain Fragment would, unless the fix is disabled, in
    // which case any wrapper made earlier is still returned.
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
    // Wrapping the cloned inflater's context lets inflated views look up this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // The flag flips before the injector is called, so a call made during injection does not
    // inject again.
    if (!injected) {
      injected = true;
      ((TicketLikeListFragment_GeneratedInjector) generatedComponent()).injectTicketLikeListFragment((TicketLikeListFragment) UnsafeCasts.<TicketLikeListFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is only taken while the manager is still null; the second check inside stops two
    // threads from each creating one.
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
    // Reads the wrapper before initComponentContext may create it; a wrapper from an earlier
    // attach tied to another activity makes checkState throw IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
