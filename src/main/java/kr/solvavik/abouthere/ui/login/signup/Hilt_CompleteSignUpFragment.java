/*
 * Base class for CompleteSignUpFragment that connects it to Hilt: attaching wraps the host
 * context, builds the fragment component lazily and injects the fragment at most once. The wrapped
 * context is returned by getContext and given to the layout inflater, so views from this fragment
 * resolve through its component. onAttach(Activity) verifies that a repeat attach uses the same
 * activity as the stored wrapper. Hilt's view model factory, wrapping the superclass default,
 * replaces the default factory.
 */
package kr.solvavik.abouthere.ui.login.signup;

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

public abstract class Hilt_CompleteSignUpFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Null until first needed; ensureContextWrapper creates it once and every later call reuses it.
   */
  public ContextWrapper contextWrapper;

  /**
   * If false, getContext returns null once the base context is gone; if true, getContext keeps
   * returning the stored wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so a thread that sees a non-null manager in componentManager also sees it fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops the second onAttach overload from injecting the fields again.
   */
  public boolean injected = false;

  public Hilt_CompleteSignUpFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Captures the context current at first call; later calls do not replace it even if the base
      // context changes.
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
    // Example: once detached, super.getContext() is null, so with the flag false the result is
    // null; with it true the old wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built with their injected dependencies through this factory; others
    // fall back to the wrapped superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so the fragment is attached before injection creates its
    // component.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives inflated views a context tied to this fragment,
    // not the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  /**
   * Called only from componentManager, when the manager is first needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Marks injected before injecting, so a nested call is a no-op and a failure is not retried.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CompleteSignUpFragment_GeneratedInjector) generatedComponent()).injectCompleteSignUpFragment(UnsafeCasts.<CompleteSignUpFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Skips the lock once the manager exists; the second check inside the lock prevents two
    // threads from both creating it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that the same Activity is used in any subsequent call to onAttach(Context).
    // Note: Activity extends Context.
    ContextWrapper wrapper = contextWrapper;
    // Passes on a first attach since wrapper is null; fails if the stored wrapper belongs to
    // another activity, for example when this fragment instance is reattached to a recreated
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // An existing wrapper is kept as is, so the check above is what keeps it matching the current
    // activity.
    ensureContextWrapper();
    injectIfNeeded();
  }
}
