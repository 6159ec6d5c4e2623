/*
 * Base class under BaseMapFragment that lets Hilt fill EatDealMapFragment's fields. Each onAttach
 * overload wraps the host context once and then injects a single time through a fragment
 * component, which componentManager creates lazily and caches. getContext and onGetLayoutInflater
 * hand out the wrapped context, and ViewModels come from Hilt's fragment factory.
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

public abstract class Hilt_EatDealMapFragment extends BaseMapFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first attached context and reused; onAttach(Activity) compares its activity
   * with any later one.
   */
  public ContextWrapper contextWrapper;

  /**
   * False until ensureContextWrapper runs, so getContext returns null before attach.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the lock-free check in componentManager sees a manager another thread has
   * finished storing.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a second call never injects again, even after a failure.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null; with it disabled, the wrapper from
    // an earlier attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes the default ViewModel factory through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates a new {@code FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members; only the first call has an effect.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EatDealMapFragment_GeneratedInjector) generatedComponent()).injectEatDealMapFragment(UnsafeCasts.<EatDealMapFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before injection, which resolves the component from this fragment.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps both the inflater and this fragment, so views inflated for the map
    // fragment reach its component.
    LayoutInflater layoutInflaterClone =
        inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return layoutInflaterClone;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      // Re-checking under the lock means only one manager is ever stored, even if several callers
      // race on first use.
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper must belong to this same activity; attaching to another one makes
    // checkState throw.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
