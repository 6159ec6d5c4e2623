/*
 * Provides the Hilt injection base for SortBottomSheetDialog. On attach it wraps the host context,
 * lazily builds a fragment component manager, and injects the dialog once through
 * SortBottomSheetDialog_GeneratedInjector. The wrapped context is returned from getContext and is
 * used to clone the layout inflater. ViewModel creation goes through Hilt's fragment factory. The
 * attach callbacks must run before any of these, since they set up the wrapper that the rest
 * reads.
 */
package kr.solvavik.abouthere.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;
import kr.solvavik.abouthere.base.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_SortBottomSheetDialog<B extends ViewDataBinding, V extends AppBaseViewModel> extends BaseBindingBottomSheetDialogFragment<B, V> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Volatile so that the unlocked first check in componentManager sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object lock = new Object();
   /**
    * Set before the injector call, so a repeat attach, including the nested call from one onAttach
    * overload to the other, injects only once.
    */
   public boolean injected = false;

   public Hilt_SortBottomSheetDialog(Function3<LayoutInflater, ViewGroup, Boolean, B> bindingInflater) {
      super(bindingInflater);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Nullable
   @Override
   public Context getContext() {
      // Before attach or after detach the parent context is null, and then null is returned unless
      // the context fix flag is disabled, in which case the wrapper built earlier is handed back.
      if (super.getContext() == null && !contextFixDisabled) {
         return null;
      } else {
         initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt-annotated ViewModels are built by Hilt, with the
      // superclass factory as the fallback for the rest.
      return DefaultViewModelFactories.getFragmentFactory(
              this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(@NonNull Context context) {
      // The androidx Fragment onAttach(Context) calls onAttach(Activity) when an activity hosts
      // it, so the two calls below often find their work already done.
      super.onAttach(context);
      initContextWrapper();
      inject();
   }

   @NonNull
   @Override
   @SuppressWarnings("nullness")
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a context tied to this fragment's component, so views inflated
      // for the dialog can reach that component.
      LayoutInflater cloned =
              inflater.cloneInContext(
                      FragmentComponentManager.createContextWrapper(inflater, this));
      return cloned;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Creates the component context wrapper only once
   public final void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read once, together with the wrapper, and getContext keeps relying on it
         // after detach.
         contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((SortBottomSheetDialog_GeneratedInjector) this.generatedComponent())
                 .injectSortBottomSheetDialog((SortBottomSheetDialog) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (fragmentComponentManager == null) {
         // Double-checked locking: the lock ensures only one manager is ever created, even if two
         // threads both find the field null.
         synchronized (lock) {
            if (fragmentComponentManager == null) {
               fragmentComponentManager = createComponentManager();
            }
         }
      }
      return fragmentComponentManager;
   }

   @CallSuper
   @MainThread
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // Fails when an existing wrapper belongs to a different activity, as happens when a fragment
      // instance is kept and reattached elsewhere with the old wrapper.
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not"
                      + " be retained.");
      initContextWrapper();
      inject();
   }
}
