/*
 * Base class for SpaceAdditionalPriceDialog that links the bottom-sheet fragment to Hilt. On
 * attach it wraps the host context, then fills fields once through
 * SpaceAdditionalPriceDialog_GeneratedInjector, using the component from a
 * FragmentComponentManager created on first use. getContext, onGetLayoutInflater and the default
 * ViewModel factory return Hilt-aware versions, so views and ViewModels resolve from this
 * fragment's component.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_SpaceAdditionalPriceDialog<B extends ViewDataBinding, V extends AppBaseViewModel> extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context alongside contextWrapper; when true, getContext returns the
   * wrapper even once the host context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so a manager created under the lock in componentManager is seen fully built by other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the first injectOnce and never cleared, so later attaches leave the injected fields
   * alone.
   */
  public boolean injected = false;

  public Hilt_SpaceAdditionalPriceDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> fragmentBindingBlock) {
    super(fragmentBindingBlock);
  }

  /**
   * Only the first call builds the wrapper and reads the flag; later attaches keep both.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null like a plain fragment rather than the
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create ViewModels requested through the default factory, with the inherited
    // factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to another activity, since contextWrapper is kept from the first attach
    // and would still point there.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this dialog can resolve from its Hilt
    // component.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, /*fragment=*/ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      // Marking injected first means a call made while injection is still running does nothing.
      injected = true;
      ((SpaceAdditionalPriceDialog_GeneratedInjector) generatedComponent()).injectSpaceAdditionalPriceDialog(UnsafeCasts.<SpaceAdditionalPriceDialog>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids the lock after creation; the inner one keeps two racing threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
