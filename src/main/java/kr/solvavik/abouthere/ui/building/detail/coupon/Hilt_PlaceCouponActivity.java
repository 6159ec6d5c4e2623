/*
 * Base class for PlaceCouponActivity that injects the activity's fields once a Context is
 * available, and routes default ViewModel creation through Hilt. The constructor registers a
 * context-available listener. When the listener fires, injectActivity gets the activity component
 * from componentManager, which builds an ActivityComponentManager lazily under double-checked
 * locking. It casts that component to PlaceCouponActivity_GeneratedInjector and injects this
 * activity at most once. getDefaultViewModelProviderFactory wraps the superclass factory so that
 * Hilt-bound view models resolve through it.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon;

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

@SuppressWarnings("type-use-mismatch")
public abstract class Hilt_PlaceCouponActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManager sees a fully published
   * manager written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so that synchronizing here does not contend with any other locking on
   * the activity itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injection starts, so any later call to injectActivity becomes a no-op.
   */
  public boolean injected = false;

  public Hilt_PlaceCouponActivity(int layoutResId) {
    super(layoutResId);
    // Registering here means injection runs as soon as the context becomes available, and
    // subclasses do not have to call it themselves.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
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

  /**
   * Overridable hook; componentManager calls it only while the field is still null, so normally
   * once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is raised before the injector call, so a repeated or re-entrant call cannot
      // inject the fields a second time.
      injected = true;
      ((PlaceCouponActivity_GeneratedInjector) generatedComponent()).injectPlaceCouponActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so view models that Hilt knows about are built from
    // its bindings and any others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
