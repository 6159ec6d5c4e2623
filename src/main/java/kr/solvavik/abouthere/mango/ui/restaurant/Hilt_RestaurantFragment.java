/*
 * Hooks RestaurantFragment into Hilt's fragment component when it attaches. Both onAttach
 * overloads build a component-aware context wrapper once, then call inject(). inject() takes the
 * lazily created component from componentManager() and fills the fragment's fields through
 * RestaurantFragment_GeneratedInjector. getContext(), onGetLayoutInflater() and the default
 * view-model factory all return objects tied to that same component. The steps must run in order:
 * super.onAttach, then the wrapper, then injection.
 */
package kr.solvavik.abouthere.mango.ui.restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach; the re-attach check reads null as a first attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext() returns the wrapper even after detach instead of null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unlocked null test in componentManager() sees only a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One attach reaches inject() through both onAttach overloads, because
   * Fragment.onAttach(Context) calls onAttach(Activity); this flag makes the second call do
   * nothing.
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
    // Needs super.onAttach to have run, since the wrapper is built from super.getContext().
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
    // Once detached the base context is null; unless the fix is disabled, null is returned instead
    // of the old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models in the Hilt key set are built from the component; all others fall back to the
    // superclass factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked before the wrapper is reused, so a fragment that is retained and then attached to a
    // different activity fails here.
    checkForOnAttachedToContextWithInvalidContext(activity);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context carries the fragment component to any view this inflater creates.
    return inflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null test avoids locking once the manager exists; the second stops two threads
    // that both saw null from each building one.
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
      // Flagged before injecting, so a nested call during injection returns at once.
      injected = true;
      ((RestaurantFragment_GeneratedInjector) generatedComponent()).injectRestaurantFragment(UnsafeCasts.<RestaurantFragment>unsafeCast(this));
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
