/*
 * Wires SchemeBuildingListFragment into Hilt by supplying a wrapped Context, a lazily built
 * component manager and a ViewModel factory. Both onAttach overloads first build the context
 * wrapper and then call injectFragment. injectFragment asks componentManager() for the component,
 * casts it to SchemeBuildingListFragment_GeneratedInjector and injects this fragment once. The
 * contextWrapper, contextFixDisabled and injected fields are set on the first attach and kept
 * afterwards, so onAttach(Activity) rejects a later attach to a different activity.
 */
package kr.solvavik.abouthere.ui.building;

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

public abstract class Hilt_SchemeBuildingListFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Context returned by getContext. It is built from the base context on the first attach and then
   * reused, so it stays tied to that first host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with contextWrapper. When true, getContext keeps returning the wrapper
   * even after the base context has become null.
   */
  public boolean contextFixDisabled;

  /**
   * Created on first use by componentManager(). It is volatile so that the unlocked null check
   * there sees a fully built manager written by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injectFragment run only once, since both onAttach overloads call it.
   */
  public boolean injected = false;

  public Hilt_SchemeBuildingListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does nothing once contextWrapper is set, so repeated attaches keep the first wrapper and the
   * first flag value.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Unless the fix is disabled, null is returned instead
    // of a wrapper around a stale context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create ViewModels that use injection, and falls back to the inherited factory for
    // all others.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach must run first so that super.getContext() is non-null when the wrapper is
    // built.
    super.onAttach(context);
    initContextWrapper();
    // Injection happens after the wrapper exists and before the fragment's onCreate, so injected
    // fields are ready for it.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated for this fragment can
    // reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a second call from the other onAttach overload skips
      // the injection.
      injected = true;
      ((SchemeBuildingListFragment_GeneratedInjector) generatedComponent()).injectSchemeBuildingListFragment(UnsafeCasts.<SchemeBuildingListFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager is set, and
    // the inner check stops two threads from each creating one.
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
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper from an earlier attach whose activity differs from this one means the instance was
    // reattached, for example after its activity was recreated.
    boolean isOutdated = wrappedActivity != null &&
        FragmentComponentManager.findActivity(wrappedActivity) != activity;
    // Fails in that case rather than keeping a wrapper that still points at the old activity.
    Preconditions.checkState(!isOutdated, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
