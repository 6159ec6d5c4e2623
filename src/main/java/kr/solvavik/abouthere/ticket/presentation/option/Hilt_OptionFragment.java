/*
 * Base class that injects OptionFragment through Hilt. No work is done in the constructor; each
 * onAttach overload builds a component context wrapping the host context, then calls inject().
 * That call gets the fragment component from a lazily created FragmentComponentManager and casts
 * it to OptionFragment_GeneratedInjector. getContext() and the layout inflater both expose the
 * wrapped context, so views and lookups go through the fragment's component. The context and the
 * injected flag are set once and never reset.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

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

public abstract class Hilt_OptionFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> 
  implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, tied to this fragment; it is built on the first attach and
   * kept for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * Built lazily by componentManager(); volatile so a reader outside the lock sees the finished
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, inject() does nothing, so attaching again does not inject a second time.
   */
  public boolean injected = false;

  public Hilt_OptionFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps this to one manager per fragment when several threads race on
    // first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Read from Hilt's flag when the context is first wrapped; getContext() uses it to decide
   * whether to return null while detached.
   */
  public boolean contextFixDisabled;

  private void initializeComponentContext() {
    // Runs only while componentContext is null, so the wrapper and the flag reflect the context of
    // the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a wrapper already exists for a different activity. For example, a fragment
    // reattached to a new activity after being retained keeps its old wrapper and trips this
    // check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injection follows context setup because the component manager looks up the host's component
    // through the attached fragment.
    inject();
  }

  @Override
  public Context getContext() {
    // When detached and the flag is not set, this returns null like a plain fragment. If the flag
    // is set, it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-aware wrapper so that views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OptionFragment_GeneratedInjector) generatedComponent()).injectOptionFragment(
              UnsafeCasts.<OptionFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds Hilt view models and passes any other view model to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
