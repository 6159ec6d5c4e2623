/*
 * Base fragment that gives WebFragment its Hilt fragment component. Attachment caches a Hilt
 * context wrapper around the host context, then injects WebFragment's fields through
 * WebFragment_GeneratedInjector. That injector is obtained by casting the component from a
 * FragmentComponentManager created on first use under a lock. getContext returns the cached
 * wrapper, the layout inflater is built on a wrapper, and the default ViewModel factory is Hilt's
 * fragment factory around the base one.
 */
package kr.solvavik.abouthere.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebFragment;

public abstract class Hilt_WebFragment extends BaseWebFragment
   implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_WebFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only when the fragment has no host context and the context fix is active; otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(
        savedInstanceState), this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Runs at most once per fragment: the null check keeps the first wrapper, and contextFixDisabled
   * is read from that same host context.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Setting the flag before the injector call makes any later onAttach skip injection, such as
    // when both overloads run for one attachment.
    if (!injected) {
      injected = true;
      ((WebFragment_GeneratedInjector) this.generatedComponent()).injectWebFragment(UnsafeCasts.<WebFragment>unsafeCast(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedCurrentContext = this.componentContext;
    // Throws an IllegalStateException when the fragment attaches to a different activity than the
    // one its cached wrapper belongs to, since that wrapper would still point at the old activity.
    Preconditions.checkState(wrappedCurrentContext == null || FragmentComponentManager.findActivity(wrappedCurrentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
