/*
 * Connects a ticket search fragment to Hilt. On attach it wraps the host context, builds the
 * fragment component once and injects the concrete TicketSearchFragment a single time. getContext
 * and onGetLayoutInflater hand out context wrappers tied to this fragment, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's factory. These
 * methods share three pieces of state: the lazily made contextWrapper, the componentManager built
 * under lock, and the injected flag.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket;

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

public abstract class Hilt_TicketSearchFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingFragment<B, M> implements GeneratedComponentManagerHolder {
   /**
    * Made by ensureContextWrapper from the first base context and then reused. onAttach(Activity)
    * compares its activity with each new host.
    */
   public ContextWrapper contextWrapper;
   public boolean fragmentGetContextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Set before injecting, so the two onAttach overloads, which can both run for one attach,
    * inject only once.
    */
   public boolean injected = false;

   public Hilt_TicketSearchFragment(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // After detach the base context is null, so null is returned unless the fix flag is
      // disabled; then the last wrapper is returned.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass default factory so ViewModels registered with Hilt are built from the
      // component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Injection happens here, before onCreate, so injected fields are ready when the fragment is
      // created.
      this.ensureContextWrapper();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapper that points at this fragment rather than only at the
      // activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void injectFragment() {
      if (!this.injected) {
         // The flag is set first. The component is then cast to the injector interface and this to
         // TicketSearchFragment, so any other subclass fails the cast.
         this.injected = true;
         ((TicketSearchFragment_GeneratedInjector)this.generatedComponent()).injectTicketSearchFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The volatile field lets the unlocked read see a fully built manager. The second check
      // inside the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   @SuppressWarnings("deprecation")
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean attachedToSameActivity;
      // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
      // this activity: a fragment kept across activity recreation fails checkState with
      // IllegalStateException.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         attachedToSameActivity = true;
      } else {
         attachedToSameActivity = false;
      }

      Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectFragment();
   }
}
