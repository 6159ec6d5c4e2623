/*
 * Links SpaceListFragment to Hilt by wrapping its context, lazily building a
 * FragmentComponentManager, and using that component to inject fields. On attach,
 * initializeComponentContext creates the context wrapper once, and inject() runs
 * SpaceListFragment_GeneratedInjector at most once per instance, guarded by the injected flag.
 * getContext, the layout inflater and the default view-model factory all go through Hilt, so views
 * and view models receive the component-aware context.
 */
package kr.solvavik.abouthere.space.presentation.list;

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

import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel;

public abstract class Hilt_SpaceListFragment<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by inject() and never reset, so a fragment is injected at most once even if it is attached
   * again.
   */
  public boolean injected = false;

  public Hilt_SpaceListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does nothing once contextWrapper is set, so the wrapper and the fix flag are decided at first
   * attach and reused afterwards.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the get-context fix is disabled; in that case
    // the cached wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models are created from this fragment's
    // component, while other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must resolve to the same activity as the existing wrapper; otherwise
    // checkState throws with the message given.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment receive a context wrapper tied
    // to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return The ComponentManager for this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the injector runs, so if injection throws, a later attach does not
    // retry it.
    if (!injected) {
      injected = true;
      ((SpaceListFragment_GeneratedInjector) generatedComponent()).injectSpaceListFragment(UnsafeCasts.<SpaceListFragment>unsafeCast(this));
    }
  }

  // Returns the cached ComponentManager or creates one via createComponentManager().
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
