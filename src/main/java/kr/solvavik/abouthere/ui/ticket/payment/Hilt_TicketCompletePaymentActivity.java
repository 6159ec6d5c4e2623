/*
 * Injects TicketCompletePaymentActivity's fields as soon as the activity first has a context. The
 * constructor registers a context-available listener that calls injectOnce. injectOnce takes the
 * component from the lazily built, shared ActivityComponentManager and hands this activity to the
 * activity injector. The default ViewModel factory is also routed through Hilt so that injectable
 * view models can be created.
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

public abstract class Hilt_TicketCompletePaymentActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TicketCompletePaymentActivity(int layoutResId) {
    super(layoutResId);
    // Registered in the constructor so the listener is already in place when the context becomes
    // available.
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
    // An unlocked check covers the common case, and a locked recheck ensures only one manager is
    // ever built.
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
    // The flag is set first, so a repeated context callback skips injection.
    if (!injected) {
      injected = true;
      TicketCompletePaymentActivity_GeneratedInjector injector = (TicketCompletePaymentActivity_GeneratedInjector) generatedComponent();
      TicketCompletePaymentActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectTicketCompletePaymentActivity(activity);
    }
  }
}
