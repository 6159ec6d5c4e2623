/*
 * Connects BuildingCalendarActivity to Hilt's activity-scoped dependency graph before its injected
 * fields are used. The constructor registers a context-available listener that calls inject.
 * inject gets the component from the lazily created ActivityComponentManager, casts it to
 * BuildingCalendarActivity_GeneratedInjector and fills the activity's fields. The injected flag
 * limits this to one run per instance. The default view model factory is wrapped so that
 * Hilt-bound view models can be built.
 */
package kr.solvavik.abouthere.ui.calendar;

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

public abstract class Hilt_BuildingCalendarActivity<B extends ViewDataBinding, M extends AppBaseViewModel>
    extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any repeated inject call does nothing.
   */
  public boolean injected = false;

  public Hilt_BuildingCalendarActivity(int layoutRes) {
    super(layoutRes);
    addInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory: view models in Hilt's view model map come from the component,
    // and any others use the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity as soon as a context is available
  public final void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BuildingCalendarActivity.this.inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The cast assumes the running instance is a BuildingCalendarActivity, the only type the
      // injector method accepts.
      injected = true;
      ((BuildingCalendarActivity_GeneratedInjector) this.generatedComponent()).injectBuildingCalendarActivity(UnsafeCasts.<BuildingCalendarActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: after creation the outer check avoids the lock, and the inner check
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
