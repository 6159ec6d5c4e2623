/*
 * Supplies the base class that wires the MyPage fragment into Hilt's fragment component. Attaching
 * builds a Context wrapper once and then injects the fragment exactly once, through a component
 * manager that is itself created lazily under a lock. The same wrapper is returned from getContext
 * and is also used for the layout inflater, so code that works from the fragment's context reaches
 * the fragment's component. ViewModels come from a Hilt factory that wraps the inherited default
 * factory.
 */
package kr.solvavik.abouthere.ui.mypage;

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

public abstract class Hilt_MyPageFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path; volatile makes a manager published by one thread fully
   * visible to others.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment, because either onAttach overload can run and both try to inject.
   */
  public boolean injected = false;


  public Hilt_MyPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null test inside the block stops two threads that both
    // saw null from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Make helper fields available to subclasses.
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  @Override
  public Context getContext() {
    // When the fragment is detached, null is returned unless the fix flag is set; with the flag
    // set, the cached wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  /**
   * Builds the wrapper only on the first call and never clears it. The fix flag is read in that
   * same step, so it stays false until the first attach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so ViewModels bound in Hilt's map are created through the
    // component, and all others fall back to the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so super.getContext() is no longer null when the wrapper is built;
    // injection comes last so fields are set before later lifecycle calls.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, which happens when the same
    // fragment instance is attached again to a new activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater's context afresh, so views inflated with it can find the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public void injectFragment() {
    // The flag is set before injecting, so if injection throws, later attaches will not try again.
    // The cast assumes the runtime object is a MyPageFragment.
    if (!injected) {
      injected = true;
      ((MyPageFragment_GeneratedInjector) generatedComponent()).injectMyPageFragment(UnsafeCasts.<MyPageFragment>unsafeCast(this));
    }
  }
}
