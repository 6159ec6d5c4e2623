/*
 * Base class for the location bottom sheet that attaches Hilt injection to the fragment lifecycle.
 * On attach, it wraps the host context once and injects the subclass's fields once through a
 * lazily created component manager. getContext, the layout inflater and the default ViewModel
 * factory all go through Hilt. The wrapper must be built before injection, and it is also used to
 * reject reattaching to a different activity.
 */
package kr.solvavik.abouthere.ui.dialog.location;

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

import kotlin.jvm.functions.Function3;

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;
import kr.solvavik.abouthere.base.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_LocationBottomSheetDialog<B extends ViewDataBinding, V extends AppBaseViewModel> extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so later onAttach calls return without injecting again.
   */
  public boolean injected = false;

  /**
   * Built once from the base context by ensureContextWrapper, then returned by getContext.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read by getContext to decide whether a detached fragment still gets the wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once a manager exists; the inner check under the lock stops a
    // second one from being created.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Runs only while the wrapper is null, so the first attach fixes both the wrapper and the flag.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Only hand out the wrapper when the fragment is attached, unless the context fix is disabled
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so ViewModels requested from this fragment can be built from
    // Hilt's ViewModel bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The base attach runs first so the wrapper is built from a non-null context.
    super.onAttach(context);
    ensureContextWrapper();
    injectDependencies();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise this
    // check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectDependencies();
  }

  /**
   * Looks up the fragment component, casts it to the location entry point and injects this
   * instance; the flag makes this run once per instance.
   */
  public void injectDependencies() {
    if (!injected) {
      injected = true;
      LocationBottomSheetDialog_GeneratedInjector injector = ((LocationBottomSheetDialog_GeneratedInjector) this.generatedComponent());
      LocationBottomSheetDialog bottomSheetDialog = UnsafeCasts.unsafeCast(this);
      injector.injectLocationBottomSheetDialog(bottomSheetDialog);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater r = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a Hilt wrapper lets inflated views reach fragment-level bindings.
    return r.cloneInContext(FragmentComponentManager.createContextWrapper(r, this));
  }

  /**
   * The binding inflater function goes unchanged to the base class.
   */
  public Hilt_LocationBottomSheetDialog(Function3 bindingInflater) {
    super(bindingInflater);
  }
}
