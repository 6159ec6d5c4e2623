/*
 * Connects the person bottom sheet to Hilt dependency injection. Both onAttach overloads wrap the
 * host Context in a component-aware ContextWrapper and then call inject(). inject() injects the
 * fragment once, through the fragment component obtained from the lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater() return wrapped contexts, so
 * views and lookups see the injecting context. The default ViewModel factory is wrapped so Hilt
 * view models resolve for this fragment.
 */
package kr.solvavik.abouthere.space.presentation.person;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersonBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards. onAttach(Activity) uses it to check that a
   * later attach resolves to the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, at the same time the wrapper is created. When false, getContext() returns null
   * after the fragment's base context is gone.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only the first caller creates the manager.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to a new activity would keep a wrapper around the old one, so
    // the check fails with this message rather than injecting against a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject(), which resolves the component through this fragment's
    // context.
    initContextWrapper();
    inject();
  }

  // Wraps the base context once and reads the get-context fix flag alongside it.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() to reach the host context, because this class's getContext()
      // calls this method and would recurse while the wrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment without a base context reports null, like a plain fragment.
    // With it disabled, the existing wrapper keeps being returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so re-entry from either onAttach overload does not inject
      // twice.
      injected = true;
      ((PersonBottomSheetDialog_GeneratedInjector) generatedComponent())
          .injectPersonBottomSheetDialog((PersonBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context as well, so views inflated for the sheet can reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
