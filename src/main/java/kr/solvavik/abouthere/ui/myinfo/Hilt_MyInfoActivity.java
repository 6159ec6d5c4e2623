/*
 * Activity base class that injects MyInfoActivity once its context becomes available. The
 * constructor registers a listener that calls inject(). inject() builds the activity component on
 * first use through a lazily created, lock-guarded ActivityComponentManager. It also replaces the
 * default ViewModel factory with Hilt's activity factory, which backs ViewModel lookups made
 * through the default factory.
 */
package kr.solvavik.abouthere.ui.myinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_MyInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyInfoActivity(int layoutId) {
    super(layoutId);
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available, so injection runs at the first point it is possible.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Stops a repeated context-available callback from injecting the fields a second time.
    if (!injected) {
      injected = true;
      ((MyInfoActivity_GeneratedInjector) generatedComponent()).injectMyInfoActivity((MyInfoActivity) UnsafeCasts.<MyInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
