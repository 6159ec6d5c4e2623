/*
 * Base class that a PlaceDetailFragment extends to receive its injected fields and a context that
 * can reach the fragment's component. On attach, it wraps the host context once in contextWrapper
 * and then injects fields through PlaceDetailFragment_GeneratedInjector, cast from the lazily
 * created component manager. getContext returns the wrapper instead of the raw context, and layout
 * inflaters are rebuilt on a wrapped context. The order matters: ensureContextWrapper must run
 * before inject and before getContext returns the wrapper.
 */
package kr.solvavik.abouthere.ui.building.detail;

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

public abstract class Hilt_PlaceDetailFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the rest of the fragment's life, including after
   * detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once from the host context when the wrapper is made; until then it is false.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  // Lazily injects the Hilt_PlaceDetailFragment once the onAttach callback populates the context.
  public Hilt_PlaceDetailFragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the fix enabled, this returns null; with the
    // fix disabled, it falls through and returns the wrapper kept from the earlier attach. Before
    // the first attach, the flag is still false, so this also returns null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captures any wrapper from a previous attach so it can be compared with the activity now
    // passed in.
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException when the fragment is reattached to a different activity,
    // because the kept wrapper and injected fields would still point to the old one.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Wrapping must come before inject, because injection reads generatedComponent, which builds
    // the fragment component from the attached context.
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) can also call the Activity overload when a host activity exists;
    // the null check in ensureContextWrapper and the injected flag make the second pass do
    // nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the superclass inflater's context lets views inflated for this fragment look up the
    // fragment-level component through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked creation as the activity: volatile read first, then a recheck under
    // componentLock so only one manager is built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Wraps the base context once and reads the getContext fix flag.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext() rather than this class's getContext, which would recurse into
      // this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Injection happens at most once per fragment instance, even though both onAttach overloads
    // call it.
    if (!injected) {
      injected = true;
      ((PlaceDetailFragment_GeneratedInjector) generatedComponent()).injectPlaceDetailFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
