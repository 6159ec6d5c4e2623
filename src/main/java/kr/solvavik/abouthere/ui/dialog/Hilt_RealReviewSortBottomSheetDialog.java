/*
 * Base class that injects RealReviewSortBottomSheetDialog's fields when the bottom sheet first
 * attaches. Both onAttach overloads build a context wrapper tied to the host, then call
 * injectIfNecessary. That method fetches the fragment component from a manager created on first
 * use and hands this dialog to its injector. The wrapped context is also returned from getContext
 * and used for the layout inflater. The default view model factory is routed through Hilt as well,
 * so everything the sheet creates sees the same component.
 */
package kr.solvavik.abouthere.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RealReviewSortBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Copied from the host context when the wrapper is first made; when true, getContext returns the
   * wrapper even after detach.
   */
  public boolean disableContextFix;

  /**
   * Volatile pairs with the lock below so that the manager is built once and seen fully built on
   * every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNecessary; it stays true for the life of this instance.
   */
  public boolean injected = false;

  public Hilt_RealReviewSortBottomSheetDialog() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag not disabled, report null rather than a wrapper from
    // an earlier attach.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureContextWrapper();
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
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context that carries this dialog's component, so they can look up its
    // bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // Built only on the first call, so later attaches keep the wrapper and the flag from the first
    // host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNecessary() {
    if (!injected) {
      // Flipped before the injector call, so even a failing injection is not repeated on a later
      // attach.
      injected = true;
      ((RealReviewSortBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectRealReviewSortBottomSheetDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test prevents a second manager being created by a racing thread.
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
    // Check if the ContextWrapper is the same as the Activity...
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must point at this same activity; a different activity
    // fails the check, because the injected state is tied to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
}
