/*
 * Base class that lets Hilt inject UserReviewFragment; the cast in injectFragment assumes this
 * instance is a UserReviewFragment. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager, and asks the fragment component to fill the fragment's fields once.
 * getContext and onGetLayoutInflater hand out contexts wrapped with this fragment, so lookups and
 * inflated views reach the fragment's component. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's factory, with the superclass factory passed along.
 */
package kr.solvavik.abouthere.ui.review.user;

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

public abstract class Hilt_UserReviewFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context on first attach and then kept; it is what getContext returns.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext skips its
   * detached check and returns the stored wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment so fields are filled once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  public Hilt_UserReviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null, as fragments normally do, unless the flag read from the
    // host context turns that check off.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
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
    initContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if a wrapper already exists and points to a different activity, since the fragment's
    // component would still belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so later host contexts do not change it.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Set before the inject call, so any later call returns at once.
      injected = true;
      ((UserReviewFragment_GeneratedInjector) this.generatedComponent()).injectUserReviewFragment(UnsafeCasts.<UserReviewFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
    // locked check stops two threads that both saw null from building two.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
