/*
 * Wires dependency injection into the review report screen. The constructor registers a listener
 * that calls inject() once the activity has a context. inject() asks componentManager() for the
 * Hilt activity component and hands the activity to the ReviewReportActivity_GeneratedInjector
 * entry point. The component manager is built lazily, at most once, under double-checked locking
 * on componentManagerLock. The injected flag makes any later inject() call do nothing.
 */
package kr.solvavik.abouthere.review.presentation.ui.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenActivityDelegate;

public abstract class Hilt_ReviewReportActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check in componentManager() see a fully built manager
   * published by another thread without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReviewReportActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering from the constructor means fields are injected as soon as a context exists, so
    // subclasses need not call inject() themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant or repeated inject() returns
      // without injecting twice.
      injected = true;
      ((ReviewReportActivity_GeneratedInjector) generatedComponent()).injectReviewReportActivity((ReviewReportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback, so Hilt-bound view models come from the
    // Hilt view-model component and the rest still resolve.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
