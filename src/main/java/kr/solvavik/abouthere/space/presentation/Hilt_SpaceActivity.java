/*
 * Base activity for SpaceActivity that connects Hilt injection to the activity lifecycle. The
 * constructor registers a listener that calls inject() as soon as a context is available. inject()
 * lazily creates the ActivityComponentManager under a lock and casts its component to the
 * SpaceActivity injector. The injected flag turns later calls into no-ops, and the default
 * ViewModel factory is wrapped so that Hilt view models can be created for this activity.
 */
package kr.solvavik.abouthere.space.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_SpaceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it without the lock see a manager that was fully built inside
   * the synchronized block.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SpaceActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so that injection happens as soon as the activity has a
    // context, before code that reads injected fields.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists. The inner
    // check stops two threads that both passed the first check from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a second context callback, or another call to inject(),
    // does nothing.
    if (!injected) {
      injected = true;
      ((SpaceActivity_GeneratedInjector) generatedComponent()).injectSpaceActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models resolve through the activity's component.
    // Other view models fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
