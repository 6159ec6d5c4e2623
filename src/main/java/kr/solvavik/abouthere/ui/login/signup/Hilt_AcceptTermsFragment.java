/*
 * Base class for AcceptTermsFragment that connects it to Hilt: on attach it wraps the host
 * context, builds the fragment component lazily and injects the fragment once. getContext and the
 * layout inflater hand out the wrapped context, so lookups from this fragment's views reach its
 * component. onAttach(Activity) also checks that a repeated attach uses the same activity as the
 * stored wrapper. The default view model factory is replaced by Hilt's, built around the
 * superclass default.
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

public abstract class Hilt_AcceptTermsFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until first needed, then is created once by ensureContextWrapper and reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null once the fragment has no base context; when true, it keeps
   * returning the stored wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the double-checked lock in componentManager never exposes a half-built manager to
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded; this flag keeps fields from being injected twice.
   */
  public boolean injected = false;

  public Hilt_AcceptTermsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps whatever context is current at first call; later calls keep this wrapper even if the
      // base context changes.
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
    // After detach, super.getContext() is null: with the flag false this returns null, with it
    // true it falls through and returns the wrapper from the earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their injected dependencies from this factory; other view models go to
    // the superclass default it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so the fragment is attached before injection creates its
    // component.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this fragment get a context tied to it instead of the activity's plain
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  /**
   * Used only by componentManager, on first demand.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a re-entrant call does nothing and a failed injection is
   * not retried.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AcceptTermsFragment_GeneratedInjector) generatedComponent()).injectAcceptTermsFragment(UnsafeCasts.<AcceptTermsFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists; the inner one stops two racing
    // threads from each creating one.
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
    // A first attach passes because wrapper is null; a later attach to a different activity, such
    // as a recreated one reusing this fragment instance, fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If a wrapper already exists it is kept, so the check above is what guarantees it matches
    // this activity.
    ensureContextWrapper();
    injectIfNeeded();
  }
}
