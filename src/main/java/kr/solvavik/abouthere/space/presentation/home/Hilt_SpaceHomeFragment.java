/*
 * Base class for SpaceHomeFragment that connects it to a Hilt FragmentComponent. Each onAttach
 * overload first builds a Hilt-aware wrapper around the host context and then injects the
 * fragment's members once, through the SpaceHomeFragment_GeneratedInjector entry point.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models see this fragment's component. The component manager is created lazily under
 * double-checked locking and is kept for the rest of the fragment's life.
 */
package kr.solvavik.abouthere.space.presentation.home;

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

import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel;

public abstract class Hilt_SpaceHomeFragment<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * This wrapper of the host context is built once, on first need, and is then returned by
   * getContext.
   */
  public ContextWrapper contextWrapper;

  /**
   * The value is read together with the wrapper. When it is true, getContext keeps returning the
   * wrapper after the base context is gone, instead of returning null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * The field is volatile so that the double-checked creation in componentManager shows a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag makes injectFragment run only once, even when both onAttach overloads are called.
   */
  public boolean injected = false;

  public Hilt_SpaceHomeFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * {@inheritDoc}
   *
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call does anything. Later calls keep the first wrapper and flag, even if the
   * base context has changed since.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the fix is disabled, this returns null the
    // way a plain Fragment does, rather than the old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds this fragment's @HiltViewModel view models, and the superclass factory is used
    // as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // This runs after super.onAttach and after the wrapper exists, so the fragment is already
    // attached when injection reaches its component.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so that views this fragment inflates can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager. This method can be overridden to provide a custom component
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's members, only once.
   */
  public void injectFragment() {
    // The flag is set before the injector call, so a later attach skips injection.
    if (!injected) {
      injected = true;
      ((SpaceHomeFragment_GeneratedInjector) this.generatedComponent()).injectSpaceHomeFragment(UnsafeCasts.<SpaceHomeFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check keeps the usual path free of locking. The inner check, taken under the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has been initialized from another onAttach(Context).
    final ContextWrapper contextWrapper = this.contextWrapper;
    // The check fails when the fragment is attached to a different activity from the one its
    // wrapper was built for, because the wrapper and the injected members belong to that first
    // activity.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
