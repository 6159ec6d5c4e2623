/*
 * Hooks the restaurant map fragment into Hilt's fragment component when it attaches. onAttach
 * builds a component-aware context wrapper once, then inject() asks the component to fill the
 * fragment's fields through RestaurantMapFragment_GeneratedInjector. componentManager() creates
 * that component lazily. getContext(), onGetLayoutInflater() and the default view-model factory
 * all hand out objects tied to the same component. The steps run in a fixed order: super.onAttach
 * first, then the wrapper is built, then injection runs.
 */
package kr.solvavik.abouthere.mango.ui.map;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseMapFragment;

public abstract class Hilt_RestaurantMapFragment extends BaseMapFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then kept; the re-attach check treats null as "never attached".
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built. When true, getContext() keeps returning
   * the wrapper after the fragment has detached.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unlocked null test in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Fragment.onAttach(Context) also calls the older onAttach(Activity), so one attach reaches
   * inject() twice; this flag keeps injection to once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Must come after super.onAttach, because the wrapper is built from super.getContext(), which
    // is only set once the fragment is attached.
    initializeComponentContext();
    inject();
  }

  // Creates the component context wrapper once; getContext() returns this wrapper.
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and unless the fix is disabled this returns null like
    // a plain fragment rather than the stale wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models registered through the Hilt key set are
    // built from the component, while other view models still go to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs before initializeComponentContext so that a wrapper left from an earlier attach is
    // compared against the new activity.
    checkForOnAttachedToContextWithInvalidContext(activity);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this cloned inflater get a context that can reach the fragment
    // component.
    return inflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer test skips the lock once the manager exists, and the inner test
    // stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  // Injects the fragment's members only once.
  public void inject() {
    if (!injected) {
      // Set before the call, so any nested inject() made during injection returns at once.
      injected = true;
      ((RestaurantMapFragment_GeneratedInjector) generatedComponent()).injectRestaurantMapFragment(UnsafeCasts.<RestaurantMapFragment>unsafeCast(this));
    }
  }

  // Rejects a re-attach to an activity other than the one the context wrapper belongs to.
  private void checkForOnAttachedToContextWithInvalidContext(Activity activity) {
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
          + "should not be retained.");
  }
}
