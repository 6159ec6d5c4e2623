/*
 * Plain Fragment base that gives EmptyFragment Hilt injection. The first attach builds a context
 * wrapper tied to this fragment and then injects members through the fragment component. The
 * FragmentComponentManager is created on first request. getContext and the layout inflater both
 * expose the fragment component to callers and inflated views, and a flag keeps the two onAttach
 * overloads from injecting twice.
 */
package kr.solvavik.abouthere.ui.empty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmptyFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or the first non-null getContext call, and kept for the
   * fragment's lifetime.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixDisabled;

  public boolean injected = false;

  public Hilt_EmptyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Read from the same base context used for the wrapper; until this runs the flag is false.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host and the fix enabled, the method returns null instead of a wrapper around a
    // departed activity.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so view models registered with Hilt are created from the
    // component, and others pass through.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Wrap before inject, since injection resolves the component through this fragment.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated for this fragment resolve the
    // fragment component, not the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  /**
   * Creates the component manager for this fragment; called once from {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members through the generated component, at most once.
   */
  public void inject() {
    // Marked before the injector call, so a nested or repeated call does nothing; the cast
    // requires the concrete object to be an EmptyFragment.
    if (!injected) {
      injected = true;
      ((EmptyFragment_GeneratedInjector) generatedComponent()).injectEmptyFragment(
              UnsafeCasts.<EmptyFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null; the recheck inside stops a second
    // creation.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // This throws if the fragment instance is reattached to a different activity, because the
    // cached wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
