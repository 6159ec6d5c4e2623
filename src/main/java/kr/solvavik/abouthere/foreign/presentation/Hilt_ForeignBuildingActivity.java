/*
 * Serves as the base for ForeignBuildingActivity and injects its fields once a context becomes
 * available. It lazily creates an ActivityComponentManager and asks it for the component. It then
 * casts that component to the injector entry point and calls it with the activity. The injected
 * flag stops injection from running a second time.
 */
package kr.solvavik.abouthere.foreign.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_ForeignBuildingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForeignBuildingActivity(int layoutId) {
    super(layoutId);
    // Registering in the constructor means injection runs on the first context-available callback,
    // before later lifecycle code reads the injected fields.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking. The volatile field lets the unlocked first check see a fully
    // built manager, and the lock makes sure only one manager is ever created.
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
    // The flag is set before injecting, so any repeated context callback does nothing. It is a
    // plain field with no locking.
    if (!injected) {
      injected = true;
      ((ForeignBuildingActivity_GeneratedInjector) generatedComponent()).injectForeignBuildingActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
