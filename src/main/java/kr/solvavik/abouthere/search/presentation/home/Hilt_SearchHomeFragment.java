/*
 * Attaches the search home fragment to its dependency-injection component and injects its fields
 * when it attaches. A fragment component manager is built lazily under a lock and shared by
 * generatedComponent, injection and the view model factory. On attach, the base context is wrapped
 * once so that getContext and inflated views can reach the component, and then the fields are
 * injected a single time.
 */
package kr.solvavik.abouthere.search.presentation.home;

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

import kr.solvavik.abouthere.base.ui.base.BaseFragment;

public abstract class Hilt_SearchHomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Set once by ensureContextWrapper and kept afterwards; onAttach(Activity) checks it to catch a
   * reattach to a different Activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper runs, so getContext returns null while there is no base
   * context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager from
   * any thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, so a subclass can supply its own manager; the double check in componentManager
   * calls it at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily wraps the base context so the fragment's component can be reached from it.
  private void ensureContextWrapper() {
    // Both values are captured only on the first call, and later calls reuse the same wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context rather than the old wrapper;
    // with it disabled, control falls through to the wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads call this, and the injected flag keeps the fields from being
    // injected twice.
    injectIfNeeded();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // An existing context wrapper must still wrap the Activity now being attached.
    Preconditions.checkState(wrappedContext == null
          || FragmentComponentManager.findActivity(wrappedContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater get a context from which the fragment's
    // component can be reached.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectIfNeeded() {
    // The unsafe cast holds because SearchHomeFragment extends Hilt_SearchHomeFragment.
    if (!injected) {
      // The flag is set before injecting, so a second call, for example from the other onAttach
      // overload, does nothing even if this one throws.
      injected = true;
      ((SearchHomeFragment_GeneratedInjector) generatedComponent()).injectSearchHomeFragment((SearchHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models bound for injection are built through the component, and all others fall back to
    // the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
