/*
 * Gives the coupon web activity Dagger Hilt field injection. A listener registered in the
 * constructor calls inject() once a context is available. inject() fetches the activity component
 * through a lazily created ActivityComponentManager and passes the CouponWebActivity to its
 * injector. The default ViewModel factory goes through Hilt, so the web view model type VM can be
 * provided by Hilt bindings.
 */
package kr.solvavik.abouthere.ui.coupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_CouponWebActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_CouponWebActivity() {
    // Runs in the constructor so injection is hooked in before the context becomes available.
    registerInjectionListener();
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
    // The flag is set first; the cast assumes this instance is a CouponWebActivity.
    if (!injected) {
      injected = true;
      ((CouponWebActivity_GeneratedInjector) generatedComponent()).injectCouponWebActivity(UnsafeCasts.<CouponWebActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models resolve through Hilt, and the rest go to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this,
          super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked check first for speed, then a second check under the lock so only one manager is
    // ever created.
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
