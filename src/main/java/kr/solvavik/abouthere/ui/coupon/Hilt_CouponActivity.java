/*
 * Wires Dagger Hilt field injection into the coupon activity. The constructor registers a context
 * listener, so inject() runs as soon as the activity has a context. inject() gets the activity
 * component from a lazily built ActivityComponentManager and passes the concrete CouponActivity to
 * its injector. The default ViewModel factory is routed through Hilt so Hilt-bound view models can
 * be created.
 */
package kr.solvavik.abouthere.ui.coupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_CouponActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager written
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second context callback finds it true and does nothing.
   */
  public boolean injected = false;

  public Hilt_CouponActivity(int layoutResID) {
    super(layoutResID);
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory: Hilt view models are built from Hilt's bindings, and any other
    // view model falls back to the super factory.
    return DefaultViewModelFactories.getActivityFactory(this,
          super.getDefaultViewModelProviderFactory());
  }

  public final void registerInjectionListener() {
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

  public void inject() {
    // The cast assumes this instance really is a CouponActivity, meaning the class is only used as
    // that activity's superclass.
    if (!injected) {
      injected = true;
      ((CouponActivity_GeneratedInjector) generatedComponent()).injectCouponActivity(UnsafeCasts.<CouponActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
