/*
 * Connects the nearby-option bottom sheet dialog to Hilt's fragment component so that its fields
 * are injected when it attaches. Both onAttach overloads first call ensureContextWrapper and then
 * inject. inject takes the component from the FragmentComponentManager, which is created lazily,
 * and passes this fragment through the NearbyOptionBottomSheetDialog_GeneratedInjector entry
 * point. getContext and onGetLayoutInflater hand out contexts wrapped around that component, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment factory.
 */
package kr.solvavik.abouthere.ui.nearby;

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

/**
 * Hilt base class that injects {@link NearbyOptionBottomSheetDialog} when it is attached.
 */
public abstract class Hilt_NearbyOptionBottomSheetDialog<B extends ViewDataBinding, V extends AppBaseViewModel>
    extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
  public Hilt_NearbyOptionBottomSheetDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bind) {
    super(bind);
  }
  /**
   * volatile so that a thread taking the unlocked fast path in componentManager sees a fully
   * constructed manager and not a partly written reference.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag is false, the framework context is null and
    // null is returned. With the flag true, the cached wrapper is still returned after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once, so the fix flag is read only from the first attached
    // context. Later attaches reuse both the wrapper and the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call back into inject while injection is in
      // progress, or the second onAttach overload, does not inject again.
      injected = true;
      ((NearbyOptionBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectNearbyOptionBottomSheetDialog(
          (NearbyOptionBottomSheetDialog) UnsafeCasts.<NearbyOptionBottomSheetDialog>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the context of the inflater returned by super, so that views inflated by this fragment
    // resolve against the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. A retained fragment
    // that is reattached to a new activity fails this check instead of injecting against the old
    // one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
