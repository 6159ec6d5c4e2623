/*
 * Base fragment that connects GCWebFragment to its Hilt fragment component. Either onAttach
 * overload saves a component-aware wrapper of the host context and then injects the fragment once.
 * getContext() hands out that wrapper, and the layout inflater is cloned over a similar wrapper.
 * The wrapper is saved only on the first attach and is checked against the host activity on later
 * attaches, so a fragment instance cannot be moved to another activity.
 */
package kr.solvavik.abouthere.base.webview;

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

public abstract class Hilt_GCWebFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * The Fragment context wrapped by the component manager, saved on first use.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether or not a fix should be applied to {@link #getContext()}
   */
  public boolean contextFixDisabled;

  /**
   * Lazy component variable
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Creates a new FragmentComponentManager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Builds the wrapper only on the first call and reads the fix flag at the same moment; later
   * calls keep both values, even after detach.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Returning the generated component implementation for Fragment-level.
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, contextFixDisabled is still false, so a null host context
    // yields null. After detach, null is returned by default, but with the fix disabled the
    // wrapper saved at the earlier attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calls the superclass first so the host context exists before the wrapper is built. The
    // guards in initContext() and inject() turn any repeated onAttach call, of either overload,
    // into a no-op.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment resolve
    // against the fragment's component and not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((GCWebFragment_GeneratedInjector) this.generatedComponent()).injectGCWebFragment(UnsafeCasts.<GCWebFragment>unsafeCast(this));
    }
  }

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GCWebFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails with the given message when a saved wrapper belongs to a different activity than the
    // new host, since the wrapper and the injected fields stay tied to the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
