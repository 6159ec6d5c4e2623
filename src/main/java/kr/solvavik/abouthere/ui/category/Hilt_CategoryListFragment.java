/*
 * Connects CategoryListFragment to Hilt on top of AppBaseBindingFragment. Attaching builds a
 * context wrapper once and then injects through the component from a FragmentComponentManager that
 * is created on first request. getContext() and the cloned layout inflater hand out fragment-level
 * wrappers, and the default view-model factory becomes Hilt's fragment factory, built around the
 * superclass factory. The injected flag ensures that when both onAttach overloads run, only the
 * first call injects.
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

public abstract class Hilt_CategoryListFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper returned by getContext(); it is set on first attach and never reset here.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Marked volatile so that componentManager()'s lock-free first check never observes a partly
   * built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CategoryListFragment(int layoutResID) {
    super(layoutResID);
  }

  /**
   * Does nothing once a wrapper exists, so the fix flag reflects the context seen at first
   * creation.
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
    // A detached fragment with the fix enabled reports a null context. When the fix is disabled,
    // the cached wrapper is returned, and it is built on first use.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's fragment factory so that Hilt view models can be
    // obtained from this fragment.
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
    // The cloned inflater carries a fragment wrapper, so views inflated for this fragment see that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  /**
   * Public and non-final, so a subclass can supply a different manager. componentManager() calls
   * it only once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * injected is set before the injection, so a nested or repeated call does nothing. This assumes
   * the component implements CategoryListFragment_GeneratedInjector and that this object is a
   * CategoryListFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      CategoryListFragment_GeneratedInjector injector = (CategoryListFragment_GeneratedInjector) generatedComponent();
      CategoryListFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectCategoryListFragment(fragment);
    }
  }

  /**
   * Double-checked locking: the first read skips the lock once the manager is set, and the check
   * inside the lock lets only one thread create it.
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
    // The check passes on the first attach, when the wrapper is still null. A later attach to a
    // different activity throws IllegalStateException rather than reusing the old wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
