/*
 * Connects the permission fragment to Hilt. On attach it wraps the host context in a
 * fragment-bound wrapper and injects the fragment through the fragment component, at most once per
 * instance. getContext and onGetLayoutInflater both hand out that wrapper, so code using the
 * fragment's context and inflated views sees Hilt's context. ViewModels come from Hilt's factory
 * layered over the superclass default. The component manager is built lazily and reached through
 * componentManager(), which inject relies on.
 */
package kr.solvavik.abouthere.ui.setting.permission;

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

public abstract class Hilt_PermissionFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager() call; volatile so the unlocked null check there
   * never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager, never reads of it.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Built once by initContextWrapper and then reused, even across a later attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is built. It decides what getContext returns after the host
   * context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Set before the injector call, so a second onAttach or a re-entrant inject() does not inject
   * again.
   */
  public boolean injected = false;

  public Hilt_PermissionFragment(int layoutId) {
    super(layoutId);
  }
  /**
   * Idempotent: only the first call, while contextWrapper is null, builds the wrapper and reads
   * the flag; later calls do nothing.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes because the wrapper is still null. A second attach passes only with
    // the same activity the wrapper already wraps, and otherwise throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection follows wrapper setup; inject() itself is a no-op after the first successful call.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The Context overload does the same setup without the activity check. The Activity overload
    // also reaches the framework's Context overload through super.onAttach, but both steps are
    // idempotent.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wraps the inflater's context so views inflated by this fragment get a Hilt-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix active (flag false), this
    // returns null. With it disabled (flag true), it falls through and returns the wrapper built
    // earlier.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is flipped before generatedComponent() is used, so a throwing injector call still
    // leaves injected true.
    if (!injected) {
      injected = true;
      ((PermissionFragment_GeneratedInjector) this.generatedComponent()).injectPermissionFragment(UnsafeCasts.<PermissionFragment>unsafeCast(this));
    }
  }
}
