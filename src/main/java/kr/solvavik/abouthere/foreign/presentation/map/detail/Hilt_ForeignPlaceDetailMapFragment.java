/*
 * Base class for ForeignPlaceDetailMapFragment that connects Hilt injection to the fragment. On
 * attach it builds a context wrapper tied to the fragment's component and then injects fields
 * once. getContext() and onGetLayoutInflater hand out wrapped contexts, so lookups from the
 * fragment and its inflated views go through its component. The component manager is created
 * lazily under a lock, and default ViewModel creation goes through Hilt's fragment factory.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail;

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

public abstract class Hilt_ForeignPlaceDetailMapFragment<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and reused afterwards, including after detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the context at the same time as the wrapper is built. It decides whether
   * getContext() returns null after the fragment detaches.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForeignPlaceDetailMapFragment(IComposeScreenFragmentDelegate composeScreenFragmentDelegate) {
    super(composeScreenFragmentDelegate);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. super.getContext() must be non-null by then, so this
    // runs only after the fragment has attached.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so concurrent first calls create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and the flag is still false, so this returns null.
    // After detach, it returns null unless the flag was set, in which case the cached wrapper is
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public void inject() {
    // The flag stops a second attach from injecting again.
    if (!injected) {
      injected = true;
      ((ForeignPlaceDetailMapFragment_GeneratedInjector) generatedComponent()).injectForeignPlaceDetailMapFragment(UnsafeCasts.<ForeignPlaceDetailMapFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is captured before initializeComponentContext, so the check compares against any
    // earlier attach. If the fragment is re-attached to a different activity, checkState throws
    // with the message below.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The context overload performs no same-activity check, but it still builds the wrapper before
    // injecting so that the component can be found.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater uses a context wrapped around the fragment, so views inflated for this
    // fragment resolve through the fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
