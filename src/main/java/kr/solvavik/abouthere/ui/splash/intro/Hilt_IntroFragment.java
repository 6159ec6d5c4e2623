/*
 * Connects the intro fragment to Hilt's fragment component: on attach it builds a context wrapper
 * from the host context, then injects the fragment's fields through the component held by a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater both hand out wrappers from
 * FragmentComponentManager.createContextWrapper rather than the raw context. The state shared by
 * these methods is contextWrapper, contextFixDisabled, componentInjected and componentManager.
 * Injection happens only after onAttach has set up the wrapper, and the wrapper is built once and
 * then reused.
 */
package kr.solvavik.abouthere.ui.splash.intro;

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

public abstract class Hilt_IntroFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder  {
  /**
   * Null until the first attach builds it; later calls reuse it instead of rebuilding.
   */
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overrides call injectIfNecessary, so this flag keeps the fields from being
   * injected twice.
   */
  public boolean componentInjected = false;

  /**
   * volatile so the double-checked locking in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_IntroFragment(int resId) {
    super(resId);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context at the moment the wrapper is built; getContext uses it to
      // choose its behaviour after detach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is enabled, this returns null rather than a
    // stale wrapper; with the fix disabled it keeps returning the wrapper built earlier.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base class's factory to DefaultViewModelFactories as the fallback for view models
    // this fragment asks for.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean contextFixDisabled;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to the fragment's component rather than
    // the plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager that can provide the Hilt component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNecessary() {
    if (!componentInjected) {
      // Set before the injector call, so a re-entrant call returns at once instead of injecting
      // again.
      componentInjected = true;
      IntroFragment_GeneratedInjector injector = (IntroFragment_GeneratedInjector) generatedComponent();
      IntroFragment_GeneratedInjector uncheckedInjector = (IntroFragment_GeneratedInjector) injector;
      IntroFragment_GeneratedInjector _injector = uncheckedInjector;
      ((IntroFragment_GeneratedInjector) _injector).injectIntroFragment(UnsafeCasts.<IntroFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Second null check inside the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
  public void onAttach(  Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity fails this check, because its wrapper and
    // component belong to the first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
