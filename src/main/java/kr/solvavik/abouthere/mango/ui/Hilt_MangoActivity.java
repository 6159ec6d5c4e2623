/*
 * Base for MangoActivity that ties Hilt injection to the activity lifecycle. The constructor
 * registers a context-available listener that calls inject(). inject() casts the activity
 * component to MangoActivity_GeneratedInjector and fills MangoActivity's fields. The component
 * manager is created lazily with double-checked locking, and the default ViewModel factory is
 * routed through Hilt's activity factory.
 */
package kr.solvavik.abouthere.mango.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_MangoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Registering the listener in the constructor means injection runs as soon as a context is
   * available, before subclass code that relies on injected fields.
   */
  public Hilt_MangoActivity(int id) {
    super(id);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }});
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    // The volatile field and a second null check under the lock ensure concurrent first callers
    // all get the same manager.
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
    // The injected flag turns repeat calls into no-ops, so the fields are assigned only once even
    // if the listener fires again.
    if (!injected) {
      injected = true;
      ((MangoActivity_GeneratedInjector) generatedComponent()).injectMangoActivity(UnsafeCasts.<MangoActivity>unsafeCast(this));
    }
  }
}
