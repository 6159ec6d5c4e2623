/*
 * Base class for QRCodeFragment that performs Hilt field injection on attach. It also gives the
 * fragment a context and inflater that carry its fragment component. Both onAttach overloads make
 * sure the context wrapper exists and then call injectFragment(). injectFragment() casts the
 * component from componentManager() to QRCodeFragment_GeneratedInjector. getContext() returns that
 * wrapper rather than the host context, so code asking the fragment for a context can reach its
 * component.
 */
package kr.solvavik.abouthere.ui.qrcode;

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

public abstract class Hilt_QRCodeFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  public Hilt_QRCodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Context wrapped by the fragment component manager; created lazily. */
  public ContextWrapper contextWrapper;

  /** @see FragmentGetContextFix */
  public boolean contextFixDisabled;

  @Override
  public Context getContext() {
    // super.getContext() will be non-null if we have previously attached without issues. We still
    // want to use the wrapped context in this case.
    if (super.getContext() == null && !contextFixDisabled) {
      // While detached with the fix enabled, the fragment reports no context instead of a stale
      // wrapper. With the fix disabled, the wrapper from an earlier attach is still returned.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public final void ensureContextWrapper() {
    // The wrapper is built once, from the first host context. Later calls keep it, so the flag
    // read alongside it also reflects that first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((QRCodeFragment_GeneratedInjector) generatedComponent()).injectQRCodeFragment((QRCodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach that resolves to a different activity means this
    // instance outlived its host. checkState then throws IllegalStateException rather than reuse a
    // component bound to the old activity.
    boolean hasAttemptedAttachToBadContext =
        contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity;
    Preconditions.checkState(
        !hasAttemptedAttachToBadContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // If both overloads run for one attach, the injected flag inside injectFragment keeps
    // injection to a single pass.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The inflater's context is wrapped too, so views inflated by this fragment can reach the
    // fragment component through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels named in its key set and defers to the superclass factory
    // for all others.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
