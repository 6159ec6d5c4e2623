/*
 * Serves as the Hilt injection base for SortComposeBottomSheetDialog and passes the screen
 * delegate up to ComposeBottomSheetDialogFragment. Attach callbacks create the component context
 * wrapper and trigger one-time injection via SortComposeBottomSheetDialog_GeneratedInjector. That
 * injector's component comes from a lazily created, lock-guarded FragmentComponentManager. The
 * same wrapper backs getContext and the cloned layout inflater, and ViewModels, including the
 * screen's M, are created through Hilt's fragment factory.
 */
package kr.solvavik.abouthere.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.ComposeBottomSheetDialogFragment;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenBottomSheetDialogFragmentDelegate;

public abstract class Hilt_SortComposeBottomSheetDialog<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBottomSheetDialogFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object lock = new Object();
   /**
    * Guards inject against running twice when both onAttach overloads fire for a single attach.
    */
   public boolean injected = false;

   public Hilt_SortComposeBottomSheetDialog(IComposeScreenBottomSheetDialogFragmentDelegate delegate) {
      super(delegate);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Nullable
   @Override
   public Context getContext() {
      // Returns null while detached, as the parent does, unless the fix is disabled; in that case
      // the wrapper from the first attach is reused.
      if (super.getContext() == null && !contextFixDisabled) {
         return null;
      } else {
         initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt ViewModels get their dependencies from the ViewModel component, and any others fall
      // back to the superclass factory.
      return DefaultViewModelFactories.getFragmentFactory(
              this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      initContextWrapper();
      inject();
   }

   @NonNull
   @Override
   @SuppressWarnings("nullness")
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the component context, so views inflated here resolve to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Creates the component context wrapper only once
   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      if (!injected) {
         // The flag flips before injection so a reentrant call skips, and the unchecked cast
         // relies on the concrete subclass being SortComposeBottomSheetDialog.
         injected = true;
         ((SortComposeBottomSheetDialog_GeneratedInjector) this.generatedComponent())
                 .injectSortComposeBottomSheetDialog((SortComposeBottomSheetDialog) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Takes a fast path without locking once the volatile field is set, and the second check
      // inside the lock stops a racing thread from replacing the first manager.
      if (fragmentComponentManager == null) {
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
      // Fails if an earlier attach already built a wrapper for a different activity, for example a
      // fragment instance kept across activity recreation.
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not"
                      + " be retained.");
      initContextWrapper();
      inject();
   }
}
