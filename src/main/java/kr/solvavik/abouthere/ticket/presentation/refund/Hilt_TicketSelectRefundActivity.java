/*
 * Base class for TicketSelectRefundActivity that supplies Hilt injection above
 * AppBaseBindingActivity. A context-available listener, added in the constructor, triggers
 * injectActivity. That method resolves the activity component through componentManager and calls
 * the TicketSelectRefundActivity_GeneratedInjector entry point on the activity. The manager is
 * created on first use under a lock, and the default ViewModel factory is replaced with one from
 * Hilt.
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

public abstract class Hilt_TicketSelectRefundActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, lock-free null check sees a completely constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity; once true it stays true for the life of the activity.
   */
  public boolean injected = false;

  public Hilt_TicketSelectRefundActivity(int resId) {
    super(resId);
    // Registering here, in the constructor, ensures the callback is set before any context
    // arrives.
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
        // Checked again while holding the lock so concurrent callers cannot create two managers.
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
      // Set ahead of injection so a re-entrant call skips rather than injecting a second time.
      injected = true;
      ((TicketSelectRefundActivity_GeneratedInjector) generatedComponent()).injectTicketSelectRefundActivity((TicketSelectRefundActivity) UnsafeCasts.<TicketSelectRefundActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass becomes the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
