/*
 * Base class for InputPhoneFragment that connects it to Hilt: on attach it wraps the host context,
 * creates the fragment component lazily and injects the fragment once. getContext and the layout
 * inflater both expose the wrapped context, so views from this fragment resolve through its
 * component. onAttach(Activity) checks that a repeated attach uses the same activity as the stored
 * wrapper. The default view model factory is swapped for Hilt's, which wraps the superclass
 * default.
 */
package kr.solvavik.abouthere.ui.login.signup;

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

public abstract class Hilt_InputPhoneFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Remains null until first needed; after ensureContextWrapper creates it, the same wrapper is
   * reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * False means getContext returns null once there is no base context; true means it keeps
   * returning the stored wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the double-checked lock in componentManager only ever publishes a completely built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach injectIfNeeded; this flag limits injection to one time.
   */
  public boolean injected = false;

  public Hilt_InputPhoneFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the context present at first call; it is not replaced later even if the base context
      // changes.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null: the flag false gives null here, the
    // flag true returns the wrapper from the earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies through this factory, and other view models go to
    // the superclass default it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs before injection so the fragment is attached when its component is
    // created.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive a context tied to this fragment instead of the activity's own
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  /**
   * Only componentManager calls this, the first time a manager is needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set first, so a re-entrant call returns at once and an injection that throws is
   * not attempted again.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((InputPhoneFragment_GeneratedInjector) generatedComponent()).injectInputPhoneFragment(UnsafeCasts.<InputPhoneFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // No lock is taken once the manager is set; the inner check keeps two racing threads from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that the same Activity is used in any subsequent call to onAttach(Context).
    // Note: Activity extends Context.
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because wrapper is null; attaching later to a different activity,
    // such as a recreated one that reuses this fragment instance, fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Keeps any existing wrapper, relying on the check above to ensure it belongs to this
    // activity.
    ensureContextWrapper();
    injectIfNeeded();
  }
}
