/*
 * Base for VrActivity, built on BaseActivity without binding generics, that injects fields when a
 * context becomes available. The constructor registers a listener that calls injectOnce.
 * injectOnce casts the lazily created ActivityComponentManager's component to
 * VrActivity_GeneratedInjector and injects this activity once. The default view-model factory is
 * wrapped so view models resolve through the activity component.
 */
package kr.solvavik.abouthere.base.ui.image;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_VrActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first; volatile ensures a non-null value seen there is fully
   * constructed.
   */
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VrActivity(int layoutResId) {
    super(layoutResId);
    // Runs in the constructor so injection happens during onCreate, before subclass code that
    // follows super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component used for injections in this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this activity's members the first time it is called.
   */
  public void injectOnce() {
    if (!injected) {
      // Set ahead of injection so the listener can fire more than once without injecting twice.
      injected = true;
      ((VrActivity_GeneratedInjector) generatedComponent())
          .injectVrActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the fallback for view models not known to the component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
