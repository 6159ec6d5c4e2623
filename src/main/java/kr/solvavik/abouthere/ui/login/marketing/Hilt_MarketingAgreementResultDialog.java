/*
 * Hooks a dialog fragment into Hilt's fragment component and injects the
 * MarketingAgreementResultDialog subclass. On attach, either overload runs the superclass, builds
 * a wrapper around the host context and injects once, using the component from a
 * FragmentComponentManager created on first use. That wrapper is reused by getContext and by the
 * activity check on reattach; layout inflaters and the default ViewModel factory also pass through
 * Hilt.
 */
package kr.solvavik.abouthere.ui.login.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketingAgreementResultDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock: after the volatile field is set, callers
    // return it without locking, and the inner check keeps racing first callers to one manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public Context getContext() {
    // Null while detached, matching the plain fragment, unless the flag captured at first wrap
    // turns that off; then the cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    // The wrapper and flag are fixed at the first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity than the cached wrapper's fails checkState.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initContextWrapper();
    injectDependencies();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectDependencies();
  }

  public void injectDependencies() {
    // Guards against double injection across both onAttach overloads and repeated attaches.
    if (!injected) {
      injected = true;
      ((MarketingAgreementResultDialog_GeneratedInjector) generatedComponent()).injectMarketingAgreementResultDialog(UnsafeCasts.<MarketingAgreementResultDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;
}
