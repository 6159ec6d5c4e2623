/*
 * Connects CategoryBuildingListFragment to Hilt. On attach it builds a context wrapper from the
 * host context and then injects the fragment once, using the component that its lazily created
 * FragmentComponentManager supplies. getContext() and the layout inflater both expose
 * FragmentComponentManager wrappers in place of the raw context. The default view-model factory is
 * replaced with Hilt's fragment factory, which is built around the superclass factory. The
 * injected flag keeps the two onAttach overloads from injecting twice when both run.
 */
package kr.solvavik.abouthere.ui.category;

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

public abstract class Hilt_CategoryBuildingListFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and then reused. It is never cleared here, so a later attach keeps
   * the first wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, at the same moment the wrapper is built, from the fragment's context at that time.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so the double-checked read in componentManager() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CategoryBuildingListFragment(int layoutResID) {
    super(layoutResID);
  }

  /**
   * Only the first call does any work; later calls leave both fields as they are, even if
   * super.getContext() has since changed.
   */
  private void ensureContextWrapper() {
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
    // While detached (super.getContext() is null) with the fix enabled, this returns null instead
    // of a stale wrapper. With the fix disabled it falls through and returns the cached wrapper,
    // building it on first use.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Hilt's fragment factory is layered on the superclass factory so that Hilt view models can be
   * obtained through the fragment's default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(/* fragment = */ this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a fragment wrapper, so views inflated for this fragment see the
    // fragment-level context rather than the activity's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injection, so a re-entrant or repeated call does nothing. The component
   * is cast to CategoryBuildingListFragment_GeneratedInjector, and the cast of this to
   * CategoryBuildingListFragment assumes the runtime object is that subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      CategoryBuildingListFragment_GeneratedInjector injector = (CategoryBuildingListFragment_GeneratedInjector) generatedComponent();
      CategoryBuildingListFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectCategoryBuildingListFragment(fragment);
    }
  }

  /**
   * Double-checked locking on componentManagerLock: the unsynchronized read avoids locking once
   * the manager exists, and the second check inside the lock stops two threads from each creating
   * one.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if a wrapper already exists and its activity is not the one now
    // attaching; the first attach, with a null wrapper, always passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
