/*
 * Hooks PinAuthFragment into Hilt's fragment-level injection on top of AppBaseBindingFragment. On
 * attach, the fragment builds a Hilt context wrapper around its host context. It then takes the
 * component from the lazily created FragmentComponentManager, casts it to
 * PinAuthFragment_GeneratedInjector and injects itself once. getContext and the layout inflater
 * both hand out Hilt-wrapped contexts. The default ViewModel factory is routed through Hilt's
 * DefaultViewModelFactories.
 */
package kr.solvavik.abouthere.ui.login.auth;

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

/**
 * Hilt base for {@link PinAuthFragment}: creates the fragment component lazily and injects the
 * fragment's members when it is attached.
 */
public abstract class Hilt_PinAuthFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {

  /**
   * Built on the first initContextWrapper call that finds it null and reused after that, so it
   * stays tied to the first host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper. When true, getContext keeps returning
   * the wrapper after super.getContext() has gone null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so that the unlocked null check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps member injection to a single run per
   * fragment instance.
   */
  public boolean injected = false;

  public Hilt_PinAuthFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does work only while contextWrapper is null; every later call returns at once, which is why
   * both onAttach overloads can call it.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* Hilt Fragment */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before the injector runs, so a second call, even one made while injection is
   * in progress, does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PinAuthFragment_GeneratedInjector) this.generatedComponent()).injectPinAuthFragment(
              UnsafeCasts.<PinAuthFragment>unsafeCast(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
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

  // Returns null while detached unless the get-context fix is disabled; otherwise the Hilt
  // context wrapper.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    // Reached while attached or when the fix is disabled; the first call here creates the wrapper
    // and later calls return the cached one.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass's default factory, which is passed in
    // as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject. On a repeated attach, both calls return early because
    // the wrapper and the injected flag are already set.
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach contextWrapper is null and the check passes. On a later attach to a
    // different activity than the one inside the wrapper, the check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                    == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater so that it uses the Hilt context wrapper.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* Hilt Fragment */ this));
  }
}
