/*
 * Gives the notification box screen a lazily created activity component manager and uses it to
 * fill the activity's fields once, when the activity's context becomes available. The constructor
 * registers a listener that calls inject; inject asks componentManager for the component, casts it
 * to the activity's injector interface and hands the activity over. The injected flag turns any
 * later inject call into a no-op. getDefaultViewModelProviderFactory wraps the superclass factory
 * so view models can be created from the activity's injection graph.
 */
package kr.solvavik.abouthere.notice.presentation;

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

public abstract class Hilt_NotificationBoxActivity<
    Event extends IUiEvent,
    State extends IUiState,
    Effect extends IUiEffect,
    M extends ComposeBaseViewModel<Event, State, Effect>>
    extends ComposeBaseActivity<Event, State, Effect, M>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked check in componentManager sees a fully built
   * manager and never a partly constructed one.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_NotificationBoxActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    // Registered during construction so the listener is already in place when the context becomes
    // available, which is when injection runs.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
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
    if (!injected) {
      // The flag is set before injecting, so a second call does nothing even if it comes while the
      // first injection is still running.
      injected = true;
      ((NotificationBoxActivity_GeneratedInjector) generatedComponent()).injectNotificationBoxActivity(UnsafeCasts.<NotificationBoxActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
