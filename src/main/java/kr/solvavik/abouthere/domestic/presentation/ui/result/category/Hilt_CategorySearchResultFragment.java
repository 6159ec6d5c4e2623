/*
 * Fragment base that adds dependency injection to the category search result screen through a
 * lazily built FragmentComponentManager. On attach, either onAttach overload wraps the host
 * context once and injects the fragment once. After that, getContext, the layout inflater and the
 * default view-model factory all route through that component. The component manager is created on
 * first use under a lock, so generatedComponent and injectFragment share one instance.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category;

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

public abstract class Hilt_CategorySearchResultFragment<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State,Effect>> extends ComposeBaseFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Context that getContext hands out; ensureContextWrapper builds it once and nothing here clears
   * it, so it outlives a detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; while this is false, getContext returns null whenever the
   * underlying fragment context is null.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_CategorySearchResultFragment(IComposeScreenFragmentDelegate injector) {
    super(injector);
  }

  /**
   * Does nothing after the first successful call, so the wrapper and the flag reflect the context
   * seen at the first attach.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is still false, so an unattached fragment reports null instead of
    // building a wrapper around a null context.
    if(super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // Both onAttach overloads can run during one attach, and this flag turns the second call into
    // a no-op. The cast assumes this object is a CategorySearchResultFragment.
    if (!injected) {
      injected = true;
      ((CategorySearchResultFragment_GeneratedInjector) generatedComponent()).injectCategorySearchResultFragment(UnsafeCasts.<CategorySearchResultFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views inflated for this fragment resolve against the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (generatedComponentManager == null) {
      // Double-checked locking: the volatile read skips the lock once the manager is set, and the
      // second check stops two racing threads from each creating a manager.
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so reattaching to a
    // different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
