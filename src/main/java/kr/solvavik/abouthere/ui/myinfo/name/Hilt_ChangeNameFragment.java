/*
 * Base class that lets ChangeNameFragment take part in Hilt. The host context and the layout
 * inflater are handed out as wrappers tied to this fragment's component, whose manager is created
 * lazily on first use. Injection happens once during attach. Either onAttach overload prepares the
 * wrapper and then calls inject, which casts the component to ChangeNameFragment_GeneratedInjector
 * and injects this fragment through it. The default ViewModel factory is wrapped as well, so Hilt
 * view models resolve for this fragment.
 */
package kr.solvavik.abouthere.ui.myinfo.name;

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

public abstract class Hilt_ChangeNameFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context; null until ensureContextWrapper first runs on attach
   * or from getContext.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject a no-op after its first run, since both onAttach overloads call it.
   */
  public boolean injected;

  public Hilt_ChangeNameFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
  }

  /**
   * The wrapper and the context-fix flag are both set only on the first call, so later calls keep
   * the values from the first attach.
   */
  private void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null here while the fix is enabled; otherwise the cached wrapper
    // is returned.
    if (super.getContext() == null && !this.contextFixDisabled) {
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to a fragment wrapper lets this fragment's views resolve
    // against its own component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before calling the injector means a second onAttach overload in the same
      // attach does not inject again.
      injected = true;
      ((ChangeNameFragment_GeneratedInjector) generatedComponent()).injectChangeNameFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // double-checked lazy creation of the component manager
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock keeps racing threads from creating two managers. Because
        // the field is volatile, a manager stored here is seen by readers that skip the lock.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Any existing wrapper must come from this same activity. Attaching to another activity fails
    // here with this message, rather than keeping a wrapper tied to the previous one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
