/*
 * Base class that a BuildingActivity extends to receive its injected fields and Hilt's view model
 * factory. The constructor registers a context-available listener, and when it fires, inject casts
 * the activity component to BuildingActivity_GeneratedInjector and fills the activity's fields.
 * The component manager is created lazily on first use and shared by generatedComponent and
 * inject. getDefaultViewModelProviderFactory routes view model creation through Hilt's activity
 * factory, using the superclass factory as the delegate.
 */
package kr.solvavik.abouthere.ui.building.detail;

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

public abstract class Hilt_BuildingActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created on one thread is seen fully built by readers that skip the
   * lock in componentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection call, so repeated calls do nothing; if that call throws, the flag
   * stays true and injection is not retried.
   */
  public boolean injected = false;

  // Injection runs once a context becomes available.
  public Hilt_BuildingActivity(int layout) {
    super(layout);
    // Registering in the constructor attaches the listener before the activity's context becomes
    // available, which is the earliest point at which the component can be built.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory uses the view model map for @HiltViewModelMap keys and hands any other view
    // model class to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips synchronization once a manager exists, and
    // the second check under componentLock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Guards against a second listener callback or a manual call injecting the same activity
    // twice.
    if (!injected) {
      injected = true;
      ((BuildingActivity_GeneratedInjector) generatedComponent()).injectBuildingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
