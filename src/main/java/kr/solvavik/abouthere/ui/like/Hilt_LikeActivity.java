/*
 * Injects LikeActivity's dependencies through Hilt once the Activity's Context becomes available.
 * The constructor registers a context listener that calls injectIfNeeded. That method asks
 * componentManager for the Activity component, casts it to LikeActivity_GeneratedInjector and
 * fills the LikeActivity's fields. The component manager is created lazily under a lock and kept.
 * The injected flag limits injection to one pass, and the default ViewModel factory is wrapped so
 * Hilt can supply view models for this Activity.
 */
package kr.solvavik.abouthere.ui.like;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_LikeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a manager published by another
   * thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LikeActivity(int layoutId) {
    super(layoutId);
    // Registered in the constructor so the listener is in place before the Context is attached.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a repeated context callback returns at once instead of injecting
      // again.
      injected = true;
      ((LikeActivity_GeneratedInjector) generatedComponent())
        .injectLikeActivity(UnsafeCasts.<LikeActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
