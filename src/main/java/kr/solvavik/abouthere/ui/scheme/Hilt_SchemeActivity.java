/*
 * Supplies SchemeActivity's dependencies through Hilt. The constructor registers a listener, and
 * when the activity's context becomes available the listener calls inject. inject gets the
 * activity component from a component manager that is built on first use, casts it to
 * SchemeActivity_GeneratedInjector and hands it the activity. generatedComponent reads from the
 * same manager, and the default ViewModel factory is wrapped so Hilt can create ViewModels.
 */
package kr.solvavik.abouthere.ui.scheme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseEmptyActivity;

public abstract class Hilt_SchemeActivity extends BaseEmptyActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager. It is volatile so a thread that reads it as non-null
   * also sees the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a repeated call to inject skips injection.
   */
  public boolean injected = false;

  public Hilt_SchemeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor defers injection until the context exists, not while the
    // object is still being built.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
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
    // The unlocked check avoids taking the lock once the manager exists. The check inside the lock
    // stops two threads that both saw null from each building a manager.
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
    if (!injected) {
      injected = true;
      ((SchemeActivity_GeneratedInjector) generatedComponent())
          .injectSchemeActivity(UnsafeCasts.<SchemeActivity>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
