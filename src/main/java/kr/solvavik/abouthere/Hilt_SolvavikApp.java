/*
 * An Application base that builds the singleton Dagger component from an ApplicationContextModule
 * wrapping this application, then injects the app once before Application.onCreate runs.
 * generatedComponent reads the component through componentManager, and injectIfNeeded casts it to
 * SolvavikApp_GeneratedInjector to inject.
 */
package kr.solvavik.abouthere;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolvavikApp extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSolvavikApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SolvavikApp.this))
          .build();
    }
  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void injectIfNeeded() {
    // The flag is set before injecting, so later calls, including re-entrant ones, skip the
    // injection.
    if (!injected) {
      injected = true;
      ((SolvavikApp_GeneratedInjector) generatedComponent()).injectSolvavikApp(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes before super.onCreate, so fields are set when that runs, and @CallSuper
    // makes any overriding subclass call this.
    injectIfNeeded();
    super.onCreate();
  }
}
