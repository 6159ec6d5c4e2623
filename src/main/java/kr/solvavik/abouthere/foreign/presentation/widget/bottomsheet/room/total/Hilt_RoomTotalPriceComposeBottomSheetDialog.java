/*
 * Base class for RoomTotalPriceComposeBottomSheetDialog that connects the fragment to Hilt.
 * Injection runs in onAttach after the context wrapper exists, and a flag limits it to a single
 * call. The fragment's context and layout inflater are replaced with wrappers tied to this
 * fragment, so anything created through them can reach the fragment's component. The component
 * manager is created lazily on first use and shared through a volatile field guarded by
 * double-checked locking.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total;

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

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.ComposeBottomSheetDialogFragment;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenBottomSheetDialogFragmentDelegate;

public abstract class Hilt_RoomTotalPriceComposeBottomSheetDialog<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBottomSheetDialogFragment<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Filled once by ensureContextWrapper and returned by getContext. This class never resets it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the platform context when the wrapper is made. When true, getContext still returns
   * the wrapper after the fragment has lost its own context.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RoomTotalPriceComposeBottomSheetDialog(
      IComposeScreenBottomSheetDialogFragmentDelegate delegate) {
    super(delegate);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked pattern as the activity: the volatile read avoids the lock after the
    // first creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are set together, so a non-null wrapper means the flag has also been read.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reached when the fragment has a context or the fix is disabled. The same wrapper object is
    // returned on every such call.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads call this method. The flag prevents a second injection when the
   * platform invokes both of them.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomTotalPriceComposeBottomSheetDialog_GeneratedInjector) generatedComponent()).injectRoomTotalPriceComposeBottomSheetDialog(UnsafeCasts.<RoomTotalPriceComposeBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The super call runs first, so super.getContext() is non-null when the wrapper is built from
    // it.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity. Reattaching to a
    // different activity fails here, because the existing wrapper and injection are tied to the
    // first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater around a new wrapper, so views inflated for this fragment get
    // a context that leads to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
