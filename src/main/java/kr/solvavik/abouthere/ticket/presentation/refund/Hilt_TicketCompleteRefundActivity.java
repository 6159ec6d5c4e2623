/*
 * Base class for TicketCompleteRefundActivity that wires Hilt injection into
 * AppBaseBindingActivity. The constructor adds a listener that calls injectActivity once a context
 * is available. That method gets the activity component through a lazily created
 * ActivityComponentManager and passes the activity to the
 * TicketCompleteRefundActivity_GeneratedInjector entry point. ViewModels are requested through a
 * factory that Hilt wraps around the superclass default.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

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

public abstract class Hilt_TicketCompleteRefundActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, which the double-checked locking in componentManager relies on to publish the
   * manager safely across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * A plain flag; injectActivity flips it once and nothing else reads or resets it.
   */
  public boolean injected = false;

  public Hilt_TicketCompleteRefundActivity(int resId) {
    super(resId);
    // The listener must be registered during construction, before the activity is attached to a
    // context, or it would miss that event.
    _initHiltInternal();
  }

  /**
   * Registers a listener that injects this activity once a context is available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock keeps racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager} used by {@link #generatedComponent()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity; only the first call has an effect.
   */
  public void injectActivity() {
    if (!injected) {
      // Flipped before injecting, so any nested call to injectActivity during injection does
      // nothing.
      injected = true;
      ((TicketCompleteRefundActivity_GeneratedInjector) generatedComponent()).injectTicketCompleteRefundActivity((TicketCompleteRefundActivity) UnsafeCasts.<TicketCompleteRefundActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass default factory, which it receives as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
