/*
 * Base activity that lets Hilt inject ForeignComponentDetailActivity. When the activity's context
 * becomes available, inject casts this activity's component to the activity injector and fills the
 * activity's fields. The component comes from an ActivityComponentManager that is created lazily
 * and only once. It also routes the default ViewModel factory through Hilt.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_ForeignComponentDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked locking in componentManager publishes a fully
   * built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run only once. It is neither volatile nor locked, so it relies on inject being
   * called on one thread.
   */
  public boolean injected = false;

  public Hilt_ForeignComponentDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener is registered in the constructor because context-available callbacks fire when
    // the activity's context becomes available during onCreate. That way the fields are injected
    // before subclass code that runs after super.onCreate.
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
    // Double-checked locking. The unsynchronized test skips the lock once the manager exists, and
    // the second test inside the lock stops two threads from each creating a manager.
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
    if (!injected) {
      injected = true;
      ((ForeignComponentDetailActivity_GeneratedInjector) generatedComponent()).injectForeignComponentDetailActivity((ForeignComponentDetailActivity) UnsafeCasts.<ForeignComponentDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so that ViewModels registered in its key set are built
    // through Hilt. Any other ViewModel class is handed to the factory from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
