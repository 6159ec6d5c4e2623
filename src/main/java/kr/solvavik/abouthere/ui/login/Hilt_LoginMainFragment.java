/*
 * Injects LoginMainFragment through Hilt when it is attached. Both onAttach overloads create a
 * context wrapper tied to the fragment's component and then call injectIfNeeded. injectIfNeeded
 * casts the lazily built FragmentComponentManager's component to
 * LoginMainFragment_GeneratedInjector and injects once. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflation done from the fragment see its component. Nothing
 * is registered in the constructor; injection waits for attach.
 */
package kr.solvavik.abouthere.ui.login;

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

public abstract class Hilt_LoginMainFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, or on the first getContext call that reaches initContextWrapper,
   * and kept for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the flag read from FragmentGetContextFix. When true, getContext skips its null return
   * and hands out the stored wrapper even after the host context is gone.
   */
  public boolean contextWrapperChecked;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginMainFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects attaching to a different activity. A wrapper made earlier must resolve to this same
    // activity, otherwise checkState throws with the retained-fragment message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // This overload has no same-activity check; it relies on initContextWrapper keeping the first
    // wrapper.
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls, including after
    // detach and reattach, keep both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null. With the flag false this returns null, as
    // a plain fragment would; with it true it falls through and returns the stored wrapper.
    if (super.getContext() == null && !contextWrapperChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Both onAttach overloads call this, and AndroidX's onAttach(Context) can itself call
      // onAttach(Activity), so the flag keeps injection to one.
      injected = true;
      ((LoginMainFragment_GeneratedInjector) generatedComponent()).injectLoginMainFragment(UnsafeCasts.<LoginMainFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-backed wrapper so views inflated for this fragment get
    // a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment variant of the Hilt-aware factory, delegating to the superclass factory for view
    // models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
