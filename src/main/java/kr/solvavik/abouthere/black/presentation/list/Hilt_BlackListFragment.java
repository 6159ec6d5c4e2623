/*
 * Hooks Hilt injection into BlackListFragment's lifecycle. On attach, it wraps the host context
 * and injects the fragment once. The injection goes through the fragment component, which comes
 * from a lazily created FragmentComponentManager. getContext returns that wrapper, and the layout
 * inflater is cloned onto a wrapper too. The default view-model factory is replaced by Hilt's, so
 * view models come from the dependency graph.
 */
package kr.solvavik.abouthere.black.presentation.list;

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

public abstract class Hilt_BlackListFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BlackListFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Creates the wrapper only once, on first need. The fix flag is read at the same moment, so
   * getContext's null check uses the setting that applied when the wrapper was made.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Before the first attach, the flag is still false, so this returns null. After a detach,
   * super.getContext() is null again. With the fix enabled, this returns null; with it disabled,
   * the wrapper kept from the earlier attach is returned.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Inflated views get a context that carries this fragment's component. Views created from this
   * inflater can therefore reach fragment-level bindings.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so calling both onAttach overloads, or attaching again,
   * never injects twice. The cast assumes this object is a BlackListFragment.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((BlackListFragment_GeneratedInjector) generatedComponent()).injectBlackListFragment(UnsafeCasts.<BlackListFragment>unsafeCast(this));
    }
  }

  /**
   * Double-checked locking. The volatile field lets threads skip the lock once the manager exists,
   * and the lock ensures only one manager is ever created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
   * The state check throws if the fragment is attached to an activity other than the one the
   * existing wrapper refers to. This keeps a fragment injected for one activity from being reused
   * with another.
   */
  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
