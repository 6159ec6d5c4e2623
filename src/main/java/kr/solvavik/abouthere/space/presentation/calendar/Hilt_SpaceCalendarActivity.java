/*
 * Connects the calendar activity to Hilt dependency injection. The constructor registers a
 * listener, so inject() runs as soon as the activity's Context becomes available. inject() gets
 * the activity component through componentManager(), which creates its ActivityComponentManager
 * lazily under a lock, and hands the activity to the injector interface. The default ViewModel
 * factory is also wrapped, so Hilt-bound view models can be created for this activity.
 */
package kr.solvavik.abouthere.space.presentation.calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingActivity;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel;

public abstract class Hilt_SpaceCalendarActivity<B extends ViewDataBinding,M extends SpaceBaseViewModel> extends SpaceBaseBindingActivity<B,M> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first null check in componentManager() sees a manager fully
   * published by another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  /**
   * Guards inject() so members are injected at most once, even if the context listener fires
   * again.
   */
  public boolean injected = false;

  public Hilt_SpaceCalendarActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered in the constructor because the listener must be in place before the activity's
    // context becomes available.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a second call that starts during injection does nothing.
      injected = true;
      ((SpaceCalendarActivity_GeneratedInjector) generatedComponent())
          .injectSpaceCalendarActivity((SpaceCalendarActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback, so view models not registered with Hilt
    // still come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
