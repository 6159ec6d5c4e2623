/*
 * Injects TicketFailPaymentActivity's fields once the activity first gets a context. A listener
 * set up in the constructor calls injectOnce. injectOnce asks the lazily built, shared
 * ActivityComponentManager for its component and passes this activity to the fail-payment
 * injector. getDefaultViewModelProviderFactory wraps the parent factory with Hilt's, so injectable
 * view models resolve.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.AppBaseBindingActivity;
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;

public abstract class Hilt_TicketFailPaymentActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published under the lock is fully visible to later unlocked reads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TicketFailPaymentActivity(int layoutResId) {
    super(layoutResId);
    // Registering here, before any lifecycle callback, ensures the context callback can find the
    // listener.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: two racing threads still end up sharing a single manager.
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

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  public void injectOnce() {
    // Marking the activity injected before the injector runs keeps any repeat callback from
    // injecting a second time.
    if (!injected) {
      injected = true;
      TicketFailPaymentActivity_GeneratedInjector injector = (TicketFailPaymentActivity_GeneratedInjector) generatedComponent();
      TicketFailPaymentActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectTicketFailPaymentActivity(activity);
    }
  }
}
