/*
 * Base class for the nearby map fragment that plugs it into Hilt. On attach it wraps the host
 * context, creates a FragmentComponentManager on first use, and injects the fragment once through
 * NearbyFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views reach the fragment's component. The default ViewModel
 * factory is routed through Hilt. Both onAttach overloads share the contextWrapper,
 * componentManager and injected fields, so a second attach reuses the same wrapper and skips
 * injection.
 */
package kr.solvavik.abouthere.ui.nearby;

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

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment;

public abstract class Hilt_NearbyFragment<B extends ViewDataBinding, M extends AppBaseViewModel> extends BaseBindingMapFragment<B, M> implements GeneratedComponentManagerHolder {
   /**
    * Created once in initContextWrapper and kept afterwards. onAttach(Activity) compares its
    * activity with the activity of a newly passed one.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read from the host context when the wrapper is made. When true, getContext returns the
    * wrapper even after super.getContext() has become null.
    */
   public boolean fragmentGetContextFixDisabled;
   /**
    * Declared volatile so the unlocked null check in componentManager() sees a fully built
    * instance published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Set to true before the injector runs, so a nested or repeated injectIfNeeded call does
    * nothing.
    */
   public boolean injected;

   public Hilt_NearbyFragment(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The null check makes repeat calls harmless. Both onAttach overloads and getContext call this,
    * and only the first call creates the wrapper and reads the flag.
    */
   private void initContextWrapper() {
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
      // Once detached, super.getContext() is null and null is returned, unless the fix flag is
      // disabled.
      if (super.getContext() != null || this.fragmentGetContextFixDisabled) {
         this.initContextWrapper();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so that ViewModels registered with Hilt are built from the
      // fragment's component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapped context so that views inflated for this fragment can
      // reach the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Builds the component if needed and casts it to the injector interface. The fragment itself is
    * passed as NearbyFragment, so the concrete subclass must be NearbyFragment.
    */
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((NearbyFragment_GeneratedInjector)this.generatedComponent()).injectNearbyFragment((NearbyFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking. The outer check skips the lock once the manager exists, and the
      // inner check stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // Once a wrapper exists, its activity must be the one now being attached. Reattaching to a
      // different activity fails the state check.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
