/*
 * Base class that connects the deal list fragment to the dependency graph. Attaching wraps the
 * host context, checks that an existing wrapper belongs to the same activity, and injects fields
 * once through a fragment component manager that is created lazily under a lock. The wrapped
 * context is what getContext and the layout inflater expose, and the default ViewModel factory is
 * replaced by one that can build injected ViewModels.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list;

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

/**
 * A fragment that should be injected via Hilt (@AndroidEntryPoint) to get Hilt implementation
 * details.
 *
 * You should not need to depend on this fragment.
 */
public abstract class Hilt_EatDealListFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * If true, getContext still returns the wrapper after the host context becomes null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so injection happens at most once for the life of this instance, even across
   * reattachment.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach passes only if the existing wrapper resolves to this same activity;
    // otherwise an IllegalStateException is thrown with this message.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, the parent context is null and, with the fix enabled, callers
    // get null instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory: ViewModels registered with the injection library come from its
    // component, and the rest use the default path.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment's wrapped context, so inflated views get it instead
    // of the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking after the first creation, and the re-check under the lock
    // keeps two threads from creating two managers.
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
   * Creates the component manager. This can be overridden to return something else, but this method
   * should only be called once (per instance).
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's members once.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // Setting the flag before the call means the other onAttach overload, or a nested call, will
      // not inject a second time.
      injected = true;
      ((EatDealListFragment_GeneratedInjector) generatedComponent()).injectEatDealListFragment(UnsafeCasts.<EatDealListFragment>unsafeCast(this));
    }
  }
}
