/*
 * Connects EliteBuildingListFragment to Hilt. On attach it wraps the host context, creates the
 * FragmentComponentManager on first use, and injects members through the component cast to
 * EliteBuildingListFragment_GeneratedInjector. getContext returns that same wrapper, and the
 * layout inflater is cloned with a matching wrapper, so lookups from the fragment and its views
 * reach the fragment component. Both onAttach overloads run the same wrap-then-inject steps, and
 * the injected flag limits injection to one pass.
 */
package kr.solvavik.abouthere.ui.elite;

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

public abstract class Hilt_EliteBuildingListFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built on first attach and never reset, so a later attach is
   * checked against the activity it wraps.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so a manager assigned inside the lock is fully visible to threads that read it
   * without the lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixDisabled;

  /**
   * Set before the injector runs, so a second onAttach call, from either overload, skips
   * injection.
   */
  public boolean injected = false;

  public Hilt_EliteBuildingListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag starts false, so before the first attach, and whenever detached with the fix
    // enabled, this returns null as a plain fragment would.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach runs first so super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  /**
   * Creates the component manager for this fragment; called once from {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members through the generated component, at most once.
   */
  public void inject() {
    if (!injected) {
      // The flag flips before the call, so re-entry during injection does nothing; the unchecked
      // cast assumes this object is an EliteBuildingListFragment.
      injected = true;
      ((EliteBuildingListFragment_GeneratedInjector) generatedComponent()).injectEliteBuildingListFragment(
              UnsafeCasts.<EliteBuildingListFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the field is set, and the inner
    // one stops two racing threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the activity must be the one the
    // cached wrapper already points at, or this throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
