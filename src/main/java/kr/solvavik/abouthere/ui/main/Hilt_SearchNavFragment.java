/*
 * Supplies SearchNavFragment with its fragment-scoped dependencies and a fragment-bound context,
 * layered over BaseNavFragment. initContextWrapper, componentManager and injectIfNeeded each cache
 * their result, so the attach callbacks can call them repeatedly and only the first call does
 * work. The cast in injectIfNeeded needs the component returned by generatedComponent to implement
 * SearchNavFragment_GeneratedInjector.
 */
package kr.solvavik.abouthere.ui.main;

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

import kr.solvavik.abouthere.base.ui.base.BaseNavFragment;

public abstract class Hilt_SearchNavFragment extends BaseNavFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initContextWrapper first runs. It holds the host context wrapped together
   * with this fragment.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchNavFragment(int parentNavGraphId, int containerViewId, int defaultStartDestinationId,
      int defaultLayoutId) {
    // The four ids go unchanged to BaseNavFragment. This class adds no navigation logic of its
    // own.
    super(parentNavGraphId, containerViewId, defaultStartDestinationId, defaultLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are read from the same host context and set together, only on the first call.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Builds the component manager on first use, then asks it for the component that carries this
    // fragment's injector.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag flips before the cast and the injector call, so even a failure there leaves the
      // fragment marked as injected.
      injected = true;
      ((SearchNavFragment_GeneratedInjector) generatedComponent()).injectSearchNavFragment(UnsafeCasts.unsafeCast(this));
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
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the base inflater untouched and returns a copy whose context also
    // carries this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
