/*
 * Gives TicketCouponVoucherBottomSheetDialog Hilt injection on top of the shared data-binding
 * bottom sheet base. On attach, the fragment's context is wrapped once, then the lazily built
 * fragment component injects the subclass, guarded so the injection happens at most once.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all route through Hilt so
 * later views and view models see this component. Both onAttach overloads funnel into the same two
 * steps, and the cached wrapper plus the injected flag keep repeated calls idempotent.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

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

public abstract class Hilt_TicketCouponVoucherBottomSheetDialog<B extends ViewDataBinding, V extends AppBaseViewModel> extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Declared volatile so that componentManager() may return it after an unlocked read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Captured together with the wrapper and otherwise left at false. That default makes getContext
   * return null while detached.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_TicketCouponVoucherBottomSheetDialog(
      Function3 viewBindingFactory) {
    super(viewBindingFactory);
  }

  /**
   * The wrapper is built from whatever base context exists on the first call and never replaced
   * afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so this returns null rather than a wrapper around
    // nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create registered view models and delegates any others to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The base context must exist before it is wrapped, which is why super.onAttach runs first.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a Hilt wrapper so that inflated views can look up the fragment
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Flipping the flag first makes the second onAttach overload's inject() a no-op.
      injected = true;
      ((TicketCouponVoucherBottomSheetDialog_GeneratedInjector) generatedComponent()).injectTicketCouponVoucherBottomSheetDialog(UnsafeCasts.<TicketCouponVoucherBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is entered only while the manager is unset, and the inner check stops a racing
      // thread from creating a second one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach under a different activity once a wrapper exists. A first attach,
    // with a null wrapper, always passes.
    Preconditions.checkState(wrappedContext == null
      || FragmentComponentManager.findActivity(wrappedContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
