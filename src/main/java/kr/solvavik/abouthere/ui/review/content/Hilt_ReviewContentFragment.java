/*
 * Connects the review content fragment to Hilt's fragment component. When the fragment attaches,
 * it wraps the host context, creates a single FragmentComponentManager on first use, and has that
 * component fill the fragment's fields exactly once. getContext and onGetLayoutInflater return the
 * wrapped context, so lookups and inflated views resolve through the component. The fields
 * componentContext, injected and componentManager are shared state that onAttach fills; getContext
 * creates the wrapper itself if attach has not done so yet.
 */
package kr.solvavik.abouthere.ui.review.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewContentFragment<B extends androidx.databinding.ViewDataBinding, M extends kr.solvavik.abouthere.base.ui.base.AppBaseViewModel>
    extends kr.solvavik.abouthere.base.ui.base.AppBaseBindingFragment<B, M>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReviewContentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null framework context means the fragment is detached, so null is returned instead of a
    // wrapper. When the fix flag is set, this check is skipped and the cached or newly built
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory as its fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run these two guarded steps, so the second overload to fire does
    // nothing new.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated with this inflater get a context tied to this fragment, so they can reach the
    // fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Wraps the base context once so Hilt can resolve fragment-scoped bindings.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, and getContext checks it on every later
      // call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag limits injection to one run, even though both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((ReviewContentFragment_GeneratedInjector) generatedComponent())
          .injectReviewContentFragment((ReviewContentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper left over from an earlier attach must belong to this same activity; otherwise
    // checkState throws with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
