/*
 * Base class for RentCarCheckOutActivity that arranges its injection as soon as the activity's
 * context becomes available. The constructor registers a context-available listener that calls
 * inject. inject gets the activity component lazily through componentManager and passes this
 * instance to the RentCarCheckOutActivity_GeneratedInjector entry point. The injected flag turns
 * any repeat call into a no-op, and the default ViewModel factory is wrapped so that view models
 * can come from the same component.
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

public abstract class Hilt_RentCarCheckOutActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Uses double-checked locking: volatile makes a thread that reads a non-null value also see a
   * fully built manager, and the lock stops two threads from creating two managers.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RentCarCheckOutActivity() {
    super();
    // Registering here, in the constructor, means injection runs before any code that waits for
    // the context, so injected fields are set by the time that code reads them.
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
      // The flag is set before injecting, so a second context callback or an explicit call does
      // nothing. The cast assumes the component implements the injector interface and that this
      // object is a RentCarCheckOutActivity.
      injected = true;
      RentCarCheckOutActivity_GeneratedInjector injector = (RentCarCheckOutActivity_GeneratedInjector) generatedComponent();
      injector.injectRentCarCheckOutActivity(UnsafeCasts.<RentCarCheckOutActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory is wrapped around the superclass default, so it can build the view models
    // that the component holds bindings for.
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }
}
