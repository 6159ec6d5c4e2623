/*
 * Gives the welcome fragment a Hilt-aware context and injects its fields once it attaches. One
 * FragmentComponentManager is built lazily and shared by generatedComponent and injectOnce. Both
 * onAttach overloads first wrap the host context through initContextWrapper and then call
 * injectOnce, so the wrapper exists before any injected code asks for a context. getContext, the
 * default ViewModel factory and the layout inflater are all rerouted so that lookups made from the
 * fragment resolve against its own component.
 */
package kr.solvavik.abouthere.ui.splash.welcome;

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

public abstract class Hilt_WelcomeFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper built from the host context on the first attach, then kept and returned by getContext.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with building the wrapper; when true, getContext keeps returning the old
   * wrapper even after the fragment has lost its host context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager from any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection starts, so a second attach call finds it true and skips injection.
   */
  public boolean injected = false;

  public Hilt_WelcomeFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the locked recheck
    // stops two threads from each building a manager.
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

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; later calls, including those from getContext,
      // reuse it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach unless the fix flag is set, there is no host context, so
    // null is returned instead of a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity; a different one
    // fails the check with the message below.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  public void injectOnce() {
    // Both onAttach overloads can run for one attachment, so this flag keeps injection to a single
    // pass.
    if (!injected) {
      injected = true;
      WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
      WelcomeFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectWelcomeFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context so that views inflated by the fragment see its
    // component.
    return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
  }
}
