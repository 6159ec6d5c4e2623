/*
 * Base class for AppearTestActivity that wires in Hilt. The constructor registers a listener, so
 * injection runs once a context becomes available. inject then fetches the activity component,
 * casts it to the injector entry point and injects the subclass. The component manager is created
 * lazily and shared by generatedComponent and inject. The default view model factory is routed
 * through Hilt so Hilt view models resolve for this activity.
 */
package kr.solvavik.abouthere.ui.debug.appear;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppearTestActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_AppearTestActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call made during injection returns without injecting
      // twice.
      injected = true;
      AppearTestActivity_GeneratedInjector injector = (AppearTestActivity_GeneratedInjector) generatedComponent();
      // Assumes this instance is an AppearTestActivity, the type the injector method expects.
      AppearTestActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectAppearTestActivity(activity);
    }
  }
}
