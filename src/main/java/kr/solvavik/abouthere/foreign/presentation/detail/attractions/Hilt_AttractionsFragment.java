/*
 * Sits between AppBaseBindingFragment and AttractionsFragment and wires the fragment into Hilt. On
 * attach it wraps the host context, builds a FragmentComponentManager lazily, and injects the
 * fragment's fields once through AttractionsFragment_GeneratedInjector. getContext and the layout
 * inflater both hand out Hilt-aware wrappers, and the default view model factory is replaced with
 * Hilt's. The wrapper, the manager and the injected flag are shared state set during attach and
 * never cleared here.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions;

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

public abstract class Hilt_AttractionsFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Built on first need from super.getContext() and kept afterwards, so a later attach reuses it
   * and onAttach(Activity) can compare it with the new activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is created; while false, getContext returns null
   * whenever the fragment has no plain context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked null check in componentManager() never sees a partly built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach does not inject the same fragment again.
   */
  public boolean injected = false;

  public Hilt_AttractionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    // Only the first call creates the wrapper; later calls keep the existing one even if the host
    // context has changed.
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
    // Example: before attach super.getContext() is null and contextFixDisabled is still false, so
    // this returns null instead of creating a wrapper around a null context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's factory this fragment and the normal factory, so view models registered with
    // Hilt use their bindings and others still go through the normal factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so super.getContext() is set when the wrapper is built, and before
    // inject() so the wrapper exists for injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment see its
    // component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Casts this to AttractionsFragment, so it works only when the runtime object is that subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AttractionsFragment_GeneratedInjector) generatedComponent()).injectAttractionsFragment(UnsafeCasts.<AttractionsFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating it.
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
    // Captured before ensureContextWrapper runs, so the check sees the wrapper from an earlier
    // attach, if there was one.
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException when an earlier wrapper belongs to another activity, as when a
    // retained fragment is attached to a new activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
