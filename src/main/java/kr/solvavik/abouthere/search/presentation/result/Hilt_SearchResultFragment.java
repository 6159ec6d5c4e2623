/*
 * Sets up Hilt injection for SearchResultFragment and routes the fragment's context and inflater
 * through its fragment component. On attach, initializeComponentContext wraps the host context.
 * Then injectFragment casts the component from componentManager to
 * SearchResultFragment_GeneratedInjector and fills the subclass's fields. The component manager is
 * created lazily under a lock and is shared by generatedComponent and injectFragment. Injection
 * runs at most once per instance.
 */
package kr.solvavik.abouthere.search.presentation.result;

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

public abstract class Hilt_SearchResultFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M>
        implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built the first time it is needed and reused afterwards;
   * getContext returns this wrapper instead of the raw host context.
   */
  public ContextWrapper componentContext;

  /**
   * Read together with componentContext; when false, getContext reports null once the fragment has
   * no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Set before the injector call, so injection happens only once even though both onAttach
   * overloads call injectFragment.
   */
  public boolean componentInjectInjected = false;

  public final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked null check in componentManager sees a fully assigned manager.
   */
  public volatile FragmentComponentManager componentManager;

  public Hilt_SearchResultFragment(int layoutResId) {
    super(layoutResId);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null
    // rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles the view models it knows, such as SearchResultViewModel, and
    // receives the superclass factory to use for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Communicate with the overloaded getContext() method and create the component context objects
   * prior to injection.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so that a host context exists to wrap.
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  /**
   * Communicate with the overloaded getContext() method and create the component context objects
   * prior to injection.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a later attach brings a different activity than the one already wrapped, which is
    // what happens when the instance is retained across activities.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment, so
    // view-level injection can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!componentInjectInjected) {
      componentInjectInjected = true;
      ((SearchResultFragment_GeneratedInjector) generatedComponent()).injectSearchResultFragment(
          UnsafeCasts.<SearchResultFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second null check inside the lock stops two threads from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
