/*
 * Adds Hilt injection on top of BaseBindingBottomSheetDialogFragment, keeping its binding and view
 * model type parameters and passing the binding factory straight to the base constructor. A lazy
 * component manager, created under a lock, backs generatedComponent. Attaching wraps the context
 * and then injects once through TicketCategoryBottomSheetDialog_GeneratedInjector. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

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

public abstract class Hilt_TicketCategoryBottomSheetDialog<B extends ViewDataBinding, V extends AppBaseViewModel> extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean contextWrapperDisabled;

  public Hilt_TicketCategoryBottomSheetDialog(Function3 bindingFactory) {
    // Nothing is injected yet at this point; injected fields stay null until onAttach.
    super(bindingFactory);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initContextWrapper() {
    // Only the first call wraps. Later calls keep the wrapper tied to the first attach context,
    // and the fix flag is read from that same context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the base default: view models registered with Hilt come from the
    // component, and all others fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapper, so views inflated for the dialog can reach
    // its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so whichever onAttach overload runs second skips
      // injection.
      injected = true;
      ((TicketCategoryBottomSheetDialog_GeneratedInjector) generatedComponent()).injectTicketCategoryBottomSheetDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A second attach must reach the same activity as the first; a different activity fails with
    // IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
