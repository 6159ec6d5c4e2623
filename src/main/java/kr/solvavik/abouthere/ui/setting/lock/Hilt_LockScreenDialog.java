/*
 * Gives a DialogFragment base class its Hilt wiring, the same way as the settings fragment but
 * with no layout constructor. On attach it wraps the host context once, records whether the
 * getContext fix is off, and injects the dialog as a LockScreenDialog once. inject fetches the
 * component through a FragmentComponentManager created lazily on first use, so initializeContext
 * always runs first in both onAttach overloads. getContext and the layout inflater expose the Hilt
 * wrapper, and the view model factory is wrapped for Hilt.
 */
package kr.solvavik.abouthere.ui.setting.lock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockScreenDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach; afterwards fixed for the life of this dialog instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; true keeps getContext returning the wrapper after detach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the dialog was attached before to a different activity, since the stored wrapper
    // would still point at the old one.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Both overloads may run for one attach; initializeContext and inject each act only once, so
    // the second pass is harmless.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  // Returns null while detached, unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper if onAttach has not yet done so; otherwise returns the existing one.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a fragment-bound context rather than the activity's plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile read first, then a second check under the lock, so only one manager is ever stored.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  private void initializeContext() {
    // Only the first call reads super.getContext() and sets both fields.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so each instance is injected at most once.
    if (!injected) {
      injected = true;
      ((LockScreenDialog_GeneratedInjector) generatedComponent()).injectLockScreenDialog(UnsafeCasts.<LockScreenDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
