/*
 * Gives ChangeBirthdayFragment dependency injection by hooking its attach steps. On attach it
 * wraps the fragment's context, builds a FragmentComponentManager on first use and asks the
 * fragment component to inject the fragment once. getContext() and the layout inflater hand out
 * wrappers tied to this fragment. The default view model factory is routed through Hilt. The
 * manager is created under double-checked locking, and the injected flag and context wrapper are
 * kept across later attaches.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday;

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

public abstract class Hilt_ChangeBirthdayFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets repeated inject() calls, such as from both onAttach overloads, inject only once.
   */
  public boolean injected = false;

  public Hilt_ChangeBirthdayFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper and reads the fix flag only on the first call, then reuses both on later
   * calls.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag is set. With the flag set, it falls through
    // and returns the wrapper from an earlier attach.
    if(super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's usual factory so that view models registered with Hilt are built by
    // Hilt and all others fall back to the usual factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built,
    // and injection follows.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper bound to this fragment, so inflated views receive the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call does nothing. If injection throws,
    // the flag stays true and injection is not retried.
    if (!injected) {
      injected = true;
      ((ChangeBirthdayFragment_GeneratedInjector) generatedComponent()).injectChangeBirthdayFragment((ChangeBirthdayFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from building two managers.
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
   * Created lazily by ensureContextWrapper and never cleared in this class. onAttach(Activity)
   * reads it to detect attachment to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built. When true, getContext() keeps returning
   * the wrapper after the base context goes null.
   */
  public boolean contextFixDisabled;

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes. On a later attach, the old
    // wrapper must resolve to this same activity, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
