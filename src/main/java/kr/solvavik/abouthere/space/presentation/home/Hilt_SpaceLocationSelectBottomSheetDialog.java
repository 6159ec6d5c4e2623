/*
 * Base class for SpaceLocationSelectBottomSheetDialog that connects the bottom-sheet fragment to a
 * Hilt FragmentComponent. It passes its binding inflater on to
 * BaseBindingBottomSheetDialogFragment. On either onAttach overload it wraps the host context and
 * then injects members once, through SpaceLocationSelectBottomSheetDialog_GeneratedInjector.
 * getContext, the layout inflater and the default ViewModel factory are routed through Hilt so the
 * dialog's views and view models see its component. The component manager is made lazily, at most
 * once, under a lock.
 */
package kr.solvavik.abouthere.space.presentation.home;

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

public abstract class Hilt_SpaceLocationSelectBottomSheetDialog<B extends ViewDataBinding, V extends AppBaseViewModel> extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
  /**
   * The Hilt-aware wrapper of the host context is made on first need and reused by every later
   * getContext.
   */
  public ContextWrapper contextWrapper;

  /**
   * When this is true, getContext returns the existing wrapper even after the base context has
   * become null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile, so that a manager assigned inside the lock is seen fully built by threads that skip
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * This object is the monitor that componentManager locks while creating the manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * The flag keeps injection to a single run across both attach paths.
   */
  public boolean injected = false;

  /**
   * The Function3 binding inflater goes unchanged to BaseBindingBottomSheetDialogFragment.
   */
  public Hilt_SpaceLocationSelectBottomSheetDialog(Function3 bindingInflater) {
    super(bindingInflater);
  }

  /**
   * {@inheritDoc}
   *
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The wrapper and flag are fixed on the first call and are not rebuilt later, even if the base
   * context has changed.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached dialog reports a null context, as a plain Fragment does, unless the fix has been
    // turned off.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves @HiltViewModel classes and hands everything else to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection comes after super.onAttach and after the wrapper is built, so the dialog is
    // attached before its members are set.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views inflated here can reach the dialog's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager. This method can be overridden to provide a custom component
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the dialog's members, only once.
   */
  public void injectFragment() {
    // injected is set before the injector is called, so a repeated attach does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((SpaceLocationSelectBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectSpaceLocationSelectBottomSheetDialog(UnsafeCasts.<SpaceLocationSelectBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // With double-checked locking, the lock is taken only while the manager is still null. The
    // second check, inside the lock, stops a duplicate manager from being made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has been initialized from another onAttach(Context).
    final ContextWrapper contextWrapper = this.contextWrapper;
    // The check fails if the dialog is reattached to another activity, since its wrapper and
    // injected members are tied to the first one.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
