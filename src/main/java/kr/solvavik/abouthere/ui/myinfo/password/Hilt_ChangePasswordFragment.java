/*
 * Hilt_ChangePasswordFragment sits between AppBaseBindingFragment and ChangePasswordFragment and
 * injects the fragment on attach. It wraps the host context, builds a FragmentComponentManager on
 * first use, and passes this instance to the fragment component's inject method. The wrapped
 * context is then returned from getContext and used for inflation. The wrapper and the injected
 * flag are shared by both onAttach overloads, so whichever runs first does the setup.
 */
package kr.solvavik.abouthere.ui.myinfo.password;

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

public abstract class Hilt_ChangePasswordFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for the component manager.
   */
  public ContextWrapper contextWrapper;

  /**
   * Consulted only when super.getContext() is null: false gives callers null, true gives them the
   * wrapper from an earlier attach.
   */
  public boolean contextFixDisabled;

  /**
   * The cached component manager for the fragment.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag to make sure we only inject the fragment once.
   */
  public boolean injected = false;

  public Hilt_ChangePasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created after super.onAttach supplies the base context, and never replaced once set.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return a new component manager for the fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field makes every thread get the same single manager.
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
    // Before attach the base context is null, so null is returned unless the flag permits the old
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is prepared before inject, since inject reaches the component through
    // componentManager.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fragment wrapper, so inflated views reach this fragment's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a second onAttach overload in the same attach skips
      // injection. The cast relies on the component implementing the injector interface.
      injected = true;
      ((ChangePasswordFragment_GeneratedInjector) generatedComponent()).injectChangePasswordFragment(UnsafeCasts.<ChangePasswordFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach whose activity differs from the wrapper's activity throws
    // IllegalStateException; a null wrapper always passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
