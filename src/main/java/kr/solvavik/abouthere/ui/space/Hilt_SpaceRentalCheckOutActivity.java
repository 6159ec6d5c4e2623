/*
 * Connects the rental checkout activity to Hilt's activity component. The constructor registers a
 * context-available listener, so injection runs during ComponentActivity's onCreate. Injected
 * fields are therefore set once super.onCreate returns, and the injected flag keeps injection to a
 * single run. The component manager is built lazily under double-checked locking. ViewModels come
 * from Hilt's activity factory wrapped around the superclass default.
 */
package kr.solvavik.abouthere.ui.space;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_SpaceRentalCheckOutActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile for the unlocked read in that method.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SpaceRentalCheckOutActivity() {
    super();
    // Must run in the constructor, since the listener has to be registered before the activity
    // receives its context.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models registered in its key set and leaves other requests to
    // the superclass factory.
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
    // The inner check stops two threads that both saw null from each creating a manager.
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
      // Flag set first, so any later context-available callback skips injection.
      injected = true;
      SpaceRentalCheckOutActivity_GeneratedInjector generatedInjector = (SpaceRentalCheckOutActivity_GeneratedInjector)this.generatedComponent();
      // Unchecked cast; it holds only while the runtime object is a SpaceRentalCheckOutActivity.
      SpaceRentalCheckOutActivity Hilt_SpaceRentalCheckOutActivity = UnsafeCasts.<SpaceRentalCheckOutActivity>unsafeCast(this);

      generatedInjector.injectSpaceRentalCheckOutActivity(Hilt_SpaceRentalCheckOutActivity);
    }
  }
}
