/*
 * Abstract base that adds Hilt injection to a web activity whose ViewModel extends
 * BaseWebViewModel. The no-argument constructor registers a listener, so _injectActivity runs when
 * the activity gets its context. That call injects only once, by casting the activity component to
 * PaymentActivity_GeneratedInjector. componentManager() lazily creates a single
 * ActivityComponentManager under componentManagerLock. getDefaultViewModelProviderFactory wraps
 * the superclass factory so that ViewModels created for this activity can receive injected
 * dependencies.
 */
package kr.solvavik.abouthere.ui.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_PaymentActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PaymentActivity() {
    // Runs after the BaseWebActivity constructor, so injection is armed before onCreate dispatches
    // the context callback.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        _injectActivity();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void _injectActivity() {
    if (!injected) {
      // Marking the activity injected first makes later callbacks a no-op, so each field is
      // assigned only once per activity.
      injected = true;
      ((PaymentActivity_GeneratedInjector) generatedComponent())
          .injectPaymentActivity((PaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second check under the lock keeps two racing threads from creating two managers, which
      // would mean two separate components.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
