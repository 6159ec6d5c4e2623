/*
 * Base for TicketPaymentActivity that runs Hilt injection and supplies a Hilt-aware view model
 * factory. The constructor registers a context-available listener, so inject runs as soon as the
 * activity has a context. inject casts the activity component to
 * TicketPaymentActivity_GeneratedInjector and injects this activity through it. The component
 * manager is created lazily under a lock and then reused, and the injected flag keeps injection to
 * a single run.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_TicketPaymentActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked first check in componentManager() see a fully built manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TicketPaymentActivity() {
    super();
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from each creating a manager.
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
    if (!injected) {
      // The flag is set before injecting, so a second context-available callback or a direct call
      // does not inject again.
      injected = true;
      ((TicketPaymentActivity_GeneratedInjector) generatedComponent()).injectTicketPaymentActivity(UnsafeCasts.<TicketPaymentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so that Hilt view models are built by Hilt while others
    // fall back to the original factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
