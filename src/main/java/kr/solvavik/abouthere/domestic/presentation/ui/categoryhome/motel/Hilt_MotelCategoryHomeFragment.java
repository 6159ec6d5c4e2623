/*
 * Gives the motel category home fragment its Hilt wiring: a lazily built FragmentComponentManager,
 * a Hilt context wrapper that getContext returns, field injection when the fragment attaches, and
 * a Hilt view model factory. On attach, the wrapper is built from the base context, then inject()
 * gets the MotelCategoryHomeFragment_GeneratedInjector from the component and passes this fragment
 * to it. The null check on contextWrapper and the injected flag make repeated attaches reuse the
 * first wrapper and skip injection.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel;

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

public abstract class Hilt_MotelCategoryHomeFragment<Event extends IUiEvent,
                                            State extends IUiState,
                                            Effect extends IUiEffect,
                                            M extends ComposeBaseViewModel<Event, State, Effect>>
        extends ComposeBaseFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initializeComponentContext call and never replaced, so a later attach keeps
   * the first wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * While false, getContext returns null once the base context is gone; while true, it keeps
   * returning the wrapper from the earlier attach.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later inject() call does nothing.
   */
  public boolean injected = false;

  public Hilt_MotelCategoryHomeFragment(IComposeScreenFragmentDelegate composeScreenDelegate) {
    super(composeScreenDelegate);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this Fragment if not already injected.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MotelCategoryHomeFragment_GeneratedInjector) generatedComponent()).injectMotelCategoryHomeFragment(
          (MotelCategoryHomeFragment) UnsafeCasts.<MotelCategoryHomeFragment>unsafeCast(this)
      );
    }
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
    // Double-checked locking: after creation no lock is taken, and the second check under the lock
    // stops two threads from each building a manager.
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
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must be to the same activity as the existing wrapper, since that wrapper and
    // the injected fields are never rebuilt.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the Hilt fragment context, so views inflated here can reach
    // fragment-scoped bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models in its key set and hands any others to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
