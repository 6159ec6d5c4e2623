/*
 * Gives the two-factor auth fragment Hilt injection while keeping ComposeBaseFragment's generic
 * event, state, effect and view-model types. On attach it wraps the host context and, once per
 * instance, casts its fragment component to the TwoFactorAuthFragment injector and injects into
 * itself. The component manager is created lazily under a lock and shared by generatedComponent
 * and injectOnce. getContext, layout inflation and the default view-model factory all go through
 * Hilt, so lookups from this fragment reach its component.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenFragmentDelegate;

public abstract class Hilt_TwoFactorAuthFragment<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so the unlocked first null check in componentManager sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager fragmentComponentManager;

   public final Object componentManagerLock = new Object();

   /**
    * Set before the injector call, so injection happens once even though both onAttach overloads
    * call injectOnce.
    */
   public boolean injected = false;

   public Hilt_TwoFactorAuthFragment(IComposeScreenFragmentDelegate delegate) {
      super(delegate);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock after setup, and the inner check
      // stops two racing threads from each creating a manager.
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = this.createComponentManager();
            }
         }
      }
      return this.fragmentComponentManager;
   }

   @Override
  public Context getContext() {
    // The flag stays false until ensureContextWrapper has run, so before the first attach a null
    // superclass context yields null here rather than a wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Wraps the superclass factory, so Hilt view models are built from the view-model component
     // and other view models fall back to the default factory.
     return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

   public void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((TwoFactorAuthFragment_GeneratedInjector) this.generatedComponent()).injectTwoFactorAuthFragment(UnsafeCasts.<TwoFactorAuthFragment>unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // The wrapper is kept across attaches, so re-attaching to a different activity would leave
      // it pointing at the old host; this check throws instead.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment can
      // reach its component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   private void ensureContextWrapper() {
    // Built only once and then reused, which is why onAttach(Activity) checks that the host is
    // unchanged; the get-context flag is read from the same host context at the same moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
   /**
    * Null until the first attach or getContext call; after that it holds the host context wrapped
    * with this fragment's component.
    */
   public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;
}
