/*
 * Ties HomeFragment into Hilt. On attach it wraps the host context, lazily builds one component
 * manager for this fragment, and asks that component to fill HomeFragment's injected fields at
 * most once per instance. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views reach the fragment component, and the default ViewModel factory is
 * routed through Hilt. Both onAttach overloads build the wrapper before injecting, because the
 * injection is resolved through the fragment component.
 */
package kr.solvavik.abouthere.mango.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread taking the unlocked fast path in componentManager sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * injectFragment checks this flag, so a second onAttach call does not inject the fields again.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Builds the wrapper only once and reuses it on later attaches, which is why onAttach(Activity)
   * checks that the activity has not changed.
   */
  private void initContextWrapper() {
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
    // Before attach, and after detach unless the fix is disabled, there is no host context, so
    // null is returned instead of a wrapper around null.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's usual factory to Hilt, which uses it as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer read skips the lock once the manager is set, and the inner
    // read stops two racing threads from each creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injector runs, so the guard already holds if the injection path
      // calls back into this method.
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to the activity that is attaching now.
    // Otherwise the wrapper would still point at the old activity, so the check fails with the
    // given message.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context that wraps this fragment, so views inflated through it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
