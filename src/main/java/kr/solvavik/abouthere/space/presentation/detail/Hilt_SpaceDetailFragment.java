/*
 * Hilt base class for SpaceDetailFragment that wraps the fragment's context and injects the
 * fragment when it attaches. Either onAttach overload builds the context wrapper once and then
 * calls injectFragment. injectFragment asks componentManager, which creates its
 * FragmentComponentManager lazily behind a lock, for the component and injects the fragment at
 * most once, guarded by the injected flag. getContext and onGetLayoutInflater hand out the wrapped
 * context, so code that reads it and views inflated from it both see the fragment's component.
 */
package kr.solvavik.abouthere.space.presentation.detail;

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

public abstract class Hilt_SpaceDetailFragment<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager used to build the {@code FragmentComponent}.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Lock used only by componentManager to build fragmentComponentManager no more than once.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so a second onAttach call, from either overload, does not inject
   * again.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read from the context once, together with the wrapper, and left unchanged afterwards;
   * getContext uses it to decide what a detached fragment returns.
   */
  public boolean fragmentGetContextFixDisabled;

  public Hilt_SpaceDetailFragment(int layoutResID) {
    super(layoutResID);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The wrapper is built only on the first call, and later calls keep it even if the base context
   * changes; onAttach(Activity) checks for that case.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the flag keeps its default false, this returns null rather
    // than the old wrapper; only with the fix disabled does it fall through.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the fragment's own default factory as the fallback for view
    // models it does not supply.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the Fragment is attached to its parent Activity; performs the injection.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment resolve
    // their context through the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile field lets the first read skip the lock, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public void injectFragment() {
    // The generated component is cast to SpaceDetailFragment_GeneratedInjector, and this object is
    // cast to SpaceDetailFragment, which holds only when the running subclass is
    // SpaceDetailFragment.
    if (!injected) {
      injected = true;
      ((SpaceDetailFragment_GeneratedInjector) generatedComponent()).injectSpaceDetailFragment((SpaceDetailFragment) UnsafeCasts.<SpaceDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails if an earlier attach built the wrapper for a different activity, since the kept
    // wrapper and the objects injected through it would belong to that other activity.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
