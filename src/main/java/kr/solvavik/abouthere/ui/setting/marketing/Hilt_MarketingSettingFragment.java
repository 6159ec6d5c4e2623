/*
 * Adds Hilt injection to the marketing settings fragment. It wraps the attach-time context, builds
 * one FragmentComponentManager per instance on first use, and injects the fragment's members when
 * it is attached. Both onAttach overloads create the context wrapper before injecting, and
 * injection resolves through the component manager. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so later lookups and inflated views see the fragment's component. The default
 * ViewModel factory is replaced with one that can also build Hilt view models.
 */
package kr.solvavik.abouthere.ui.setting.marketing;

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

public abstract class Hilt_MarketingSettingFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, null until the first attach or a getContext call that reaches
   * createContextWrapperIfNeeded. Nothing in this class clears it afterwards.
   */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  /**
   * Read outside the lock in componentManager(), so it is volatile to make a manager built on one
   * thread visible to others.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MarketingSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once, so a later attach or getContext reuses it. The fix flag is read
   * from the unwrapped host context at the same moment.
   */
  private void createContextWrapperIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null. While the fix is enabled (flag false), null is
    // returned; with the flag set, control falls through to createContextWrapperIfNeeded instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    createContextWrapperIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapperIfNeeded();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context means views inflated for this fragment can reach
    // its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // Guards against a second injection, since both onAttach overloads call this method and may
    // run for the same attach.
    if (!injected) {
      injected = true;
      ((MarketingSettingFragment_GeneratedInjector) generatedComponent()).injectMarketingSettingFragment(UnsafeCasts.<MarketingSettingFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists, the activity it wraps must be this same activity; otherwise
    // checkState throws rather than reusing a component tied to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapperIfNeeded();
    injectFragment();
  }
}
