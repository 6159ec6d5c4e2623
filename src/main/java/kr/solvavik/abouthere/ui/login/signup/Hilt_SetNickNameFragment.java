/*
 * Hilt-aware base for SetNickNameFragment. It wraps the fragment's context so Hilt can resolve
 * fragment-scoped bindings, builds one FragmentComponentManager per instance on first use, and
 * injects the fragment's fields once per instance. Attachment drives the flow: onAttach builds the
 * context wrapper, then injectFragment gets the injector interface from the component and passes
 * this, cast to SetNickNameFragment. getContext and onGetLayoutInflater both hand out wrapped
 * contexts. The default ViewModel factory is replaced with Hilt's, so ViewModels registered with
 * Hilt can be created for this fragment.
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

public abstract class Hilt_SetNickNameFragment<B extends ViewDataBinding, M extends AppBaseViewModel>
    extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {

  /**
   * Wrapper around the framework context. It stays null until the first attach or getContext call
   * and is then kept, which lets onAttach(Activity) detect a second attach to a different
   * activity.
   */
  public ContextWrapper componentContext;
  /**
   * Read once, together with the wrapper. When false, getContext returns null while the framework
   * context is null; when true, it falls through to the wrapper.
   */
  public boolean contextFixDisabled;
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment: both onAttach overloads call it and can both run during one attach, but
   * fields are injected only on the first call.
   */
  public boolean injected = false;

  public Hilt_SetNickNameFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Builds the wrapper only when none exists, so later calls keep the first wrapper; the flag is
   * read from the same framework context at that moment.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily built manager, which supplies the fragment component that
    // injectFragment casts to the injector interface.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: ViewModels registered with Hilt are built through Hilt, and
    // others still go to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, the framework context is null; by default that null is
    // returned instead of a wrapper around an old context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // super runs first so the framework context exists before the wrapper is built from it;
    // injection runs last because it needs the component.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated for it see the
    // fragment's component instead of the activity's.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  /**
   * Hook called by componentManager at most once per instance, under its lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // Set before the injector call, so a second onAttach finds it true and skips injection.
      injected = true;
      ((SetNickNameFragment_GeneratedInjector) generatedComponent()).injectSetNickNameFragment(UnsafeCasts.<SetNickNameFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or on a reattach to the same activity; fails if the wrapper already
    // belongs to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
