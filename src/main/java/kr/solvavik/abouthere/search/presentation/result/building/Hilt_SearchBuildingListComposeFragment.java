/*
 * Connects the search building list fragment to Hilt's fragment component. On attach it wraps the
 * host context, then has the component fill the fragment's fields once through
 * SearchBuildingListComposeFragment_GeneratedInjector. The component manager is created lazily
 * under a lock and shared by every later lookup. getContext and the layout inflater hand out the
 * wrapped context, so lookups and inflated views go through the fragment component. Injected
 * fields are set only after onAttach has run.
 */
package kr.solvavik.abouthere.search.presentation.result.building;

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

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenFragmentDelegate;

public abstract class Hilt_SearchBuildingListComposeFragment<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>>
    extends ComposeBaseFragment<Event, State, Effect, M> implements
    GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the base fragment context. Every later getContext call reuses
   * this same wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper. While it is false, getContext returns null once the base
   * fragment reports no context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile, so a thread that skips the lock in componentManager still sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment, so injection runs once even when both onAttach overloads fire.
   */
  public boolean injected = false;

  public Hilt_SearchBuildingListComposeFragment(IComposeScreenFragmentDelegate composeScreenFragmentDelegate) {
    super(composeScreenFragmentDelegate);
  }

  /**
   * Both fields are set only while the wrapper is null. Later attaches therefore keep the first
   * wrapper and the first flag value.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager through componentManager.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory. This lets the fragment obtain Hilt
    // view models, such as the one keyed in SearchBuildingListComposeViewModel_HiltModules.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // The flag is set before the inject call, so a re-entrant call cannot inject twice. The
    // unchecked cast holds only when this object is a SearchBuildingListComposeFragment.
    if (!injected) {
      injected = true;
      ((SearchBuildingListComposeFragment_GeneratedInjector) generatedComponent()).injectSearchBuildingListComposeFragment(UnsafeCasts.<SearchBuildingListComposeFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The superclass attach runs first, so super.getContext() is non-null when the wrapper is
    // built from it.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper of its own context, so inflated views resolve through
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check skips the lock once the manager exists. The second check, inside the
    // lock, stops two racing threads from each creating a manager.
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // The check passes when no wrapper exists yet, or when the wrapper's activity is this same
    // activity. Re-attaching the fragment to a different activity fails here instead of keeping a
    // stale context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
