/*
 * Connects the foreign place list fragment to Hilt's fragment component. On attach, it wraps the
 * host context so lookups made through the fragment reach its component. It then injects the
 * fragment once, through ForeignPlaceListFragment_GeneratedInjector. The component manager is
 * created lazily under a lock. getContext returns the wrapper. The default view-model factory and
 * the layout inflater are both routed through Hilt, so view models and inflated views resolve
 * against this fragment's graph.
 */
package kr.solvavik.abouthere.foreign.presentation.list;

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

public abstract class Hilt_ForeignPlaceListFragment<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Read in getContext to decide whether a missing base context makes getContext return null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Set before the inject call, so a second onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  public Hilt_ForeignPlaceListFragment(IComposeScreenFragmentDelegate composeScreenFragmentDelegate) {
    super(composeScreenFragmentDelegate);
  }

  private void initContextWrapper() {
    // The wrapper is built only once. Later calls keep the first wrapper, which is why
    // onAttach(Activity) rejects a re-attach to a different activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment without a base context returns null instead of a stale
    // wrapper. For example, after onDetach, super.getContext() is null, so this returns null.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models such as ForeignPlaceListViewModel are
    // built from this fragment's graph.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check, inside the lock,
    // stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ForeignPlaceListFragment_GeneratedInjector) generatedComponent()).injectForeignPlaceListFragment((ForeignPlaceListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching. Otherwise this
    // throws, because the injected graph belongs to the earlier activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-bound wrapper, so views inflated through it see this
    // fragment's context and component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }
}
