/*
 * Sits between AppBaseBindingFragment and FacilityFragment and connects the fragment to Hilt. On
 * attach it wraps the host context, builds a FragmentComponentManager lazily, and injects fields
 * once through FacilityFragment_GeneratedInjector. getContext and the layout inflater return
 * Hilt-aware wrappers, and the default view model factory is replaced with Hilt's. The wrapper,
 * the manager and the injected flag are set during attach and are not cleared anywhere in this
 * class.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility;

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

public abstract class Hilt_FacilityFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Created on first need from super.getContext() and kept, so onAttach(Activity) can check a
   * later attach against the activity it wraps.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper; while false, getContext returns null
   * whenever the fragment has no plain context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked read in componentManager() sees only a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so repeated onAttach calls inject at most once.
   */
  public boolean injected = false;

  public Hilt_FacilityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper; later calls keep it even when the host context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach super.getContext() is null and the flag is still false, so this
    // returns null instead of wrapping a null context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives this fragment and the normal factory, so view models registered with
    // Hilt use their bindings and the rest use the normal factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // After super.onAttach so super.getContext() is set, and before inject() so the wrapper exists
    // when injection runs.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Casts this to FacilityFragment, so it works only when the runtime object is that subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FacilityFragment_GeneratedInjector) generatedComponent()).injectFacilityFragment(UnsafeCasts.<FacilityFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check keeps two threads from both creating it.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, so it holds the wrapper from any earlier attach.
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException if an earlier wrapper belongs to another activity, as when a
    // retained fragment is attached to a new activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
