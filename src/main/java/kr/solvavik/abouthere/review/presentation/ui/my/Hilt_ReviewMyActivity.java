/*
 * Wires ReviewMyActivity into Hilt. It lazily builds one ActivityComponentManager per activity,
 * uses the component from that manager to inject fields once, and sends default ViewModel creation
 * through Hilt's activity factory. The context listener registered in the constructor triggers
 * inject(), so the injected fields are set as soon as a context is available. The injected flag
 * stops a second callback from injecting again.
 */
package kr.solvavik.abouthere.review.presentation.ui.my;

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

public abstract class Hilt_ReviewMyActivity<
    Event extends IUiEvent,
    State extends IUiState,
    Effect extends IUiEffect,
    M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() sees a fully built manager
   * from any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated call to inject() returns without injecting
   * a second time.
   */
  public boolean injected = false;

  public Hilt_ReviewMyActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer null test skips the lock after the manager exists. The
    // inner test stops two threads that both saw null from creating two managers.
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
    // The component must implement ReviewMyActivity_GeneratedInjector and this object must be a
    // ReviewMyActivity, otherwise the casts fail at runtime.
    if (!injected) {
      injected = true;
      ((ReviewMyActivity_GeneratedInjector) generatedComponent()).injectReviewMyActivity(UnsafeCasts.<ReviewMyActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models come from Hilt's map while other view
    // models still use the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
