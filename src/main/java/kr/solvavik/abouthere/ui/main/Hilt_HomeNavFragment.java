/*
 * Base class that connects HomeNavFragment to Hilt. Each onAttach overload builds a wrapper around
 * the host Context, then injects the fragment's members once through
 * HomeNavFragment_GeneratedInjector, which injectOnce gets by casting generatedComponent(). The
 * component manager behind that is created on first use with double-checked locking. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route the Context, inflation and
 * ViewModel creation through Hilt's wrappers.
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

public abstract class Hilt_HomeNavFragment extends BaseNavFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; getContext returns it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper. While it is false, a fragment without its own Context reports
   * null from getContext.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so the double-checked read in componentManager() never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HomeNavFragment(int root, int navGraphId, int startDestinationId,	int layoutRes) {
    super(root, navGraphId, startDestinationId, layoutRes);
  }

  @Override
  public Context getContext() {
    // Example: the fragment is not yet attached, so super.getContext() is null and the flag is
    // still false; the method returns null and builds no wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Ensures that {@link #contextWrapper} and {@link #fragmentGetContextFixDisabled} are both initialized.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null test avoids locking after creation. The second, inside the lock, keeps a
    // thread that waited from creating a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this fragment's members, at most once.
   */
  public void injectOnce() {
    // The flag is set before injecting, so a later onAttach call skips injection.
    if (!injected) {
      injected = true;
      ((HomeNavFragment_GeneratedInjector) generatedComponent()).injectHomeNavFragment(UnsafeCasts.<kr.solvavik.abouthere.ui.main.HomeNavFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Ensuring the wrapper first means it is in place before any injected code runs.
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper that already exists must belong to the Activity now being attached; otherwise this
    // throws instead of reusing a wrapper built for another host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a Context wrapped by FragmentComponentManager around the inflater's
    // Context, so views inflated here are built with that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
