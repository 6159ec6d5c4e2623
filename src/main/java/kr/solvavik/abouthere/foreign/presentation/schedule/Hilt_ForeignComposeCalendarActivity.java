/*
 * Base class for ForeignComposeCalendarActivity that connects the activity to Hilt. At
 * construction it registers a listener, so inject() runs once the activity's context becomes
 * available. inject() gets the activity component through a lazily created
 * ActivityComponentManager and passes this activity to the injector entry point. The default view
 * model factory is replaced so that Hilt view models can be created for this activity.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule;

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

public abstract class Hilt_ForeignComposeCalendarActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForeignComposeCalendarActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    // Registering in the constructor ensures the listener is in place before the context is
    // dispatched, so injection never misses its trigger.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag limits injection to a single run. It is set before injecting, so an injection that
    // fails is not retried on a later call.
    if (!injected) {
      injected = true;
      ((ForeignComposeCalendarActivity_GeneratedInjector) generatedComponent()).injectForeignComposeCalendarActivity(UnsafeCasts.<ForeignComposeCalendarActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models without Hilt bindings still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
