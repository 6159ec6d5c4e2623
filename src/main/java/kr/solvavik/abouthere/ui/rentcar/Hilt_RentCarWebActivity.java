/*
 * Base class for RentCarWebActivity that injects the activity once its context is available. A
 * listener registered in the constructor calls inject. inject gets the component lazily and
 * thread-safely from componentManager, casts it to RentCarWebActivity_GeneratedInjector and
 * injects this instance. The injected flag stops a second injection, and the default ViewModel
 * factory is routed through the same component.
 */
package kr.solvavik.abouthere.ui.rentcar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_RentCarWebActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile plus the lock below ensure exactly one ActivityComponentManager is created and
   * published safely across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RentCarWebActivity() {
    super();
    // Injection is tied to context availability from construction on, so fields are filled before
    // code that needs the context runs.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked first so a repeated callback or direct call becomes a no-op. The component must
      // implement RentCarWebActivity_GeneratedInjector, or the cast throws.
      injected = true;
      RentCarWebActivity_GeneratedInjector injector = (RentCarWebActivity_GeneratedInjector) generatedComponent();
      injector.injectRentCarWebActivity(UnsafeCasts.<RentCarWebActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so view models can be supplied through the component.
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }
}
