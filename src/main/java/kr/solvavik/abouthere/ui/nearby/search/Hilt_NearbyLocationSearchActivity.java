/*
 * Injects the location search web activity through Hilt's activity component. The constructor
 * registers a context-available listener, so inject runs once the activity's context exists during
 * creation. inject casts the component from the lazily built ActivityComponentManager to
 * NearbyLocationSearchActivity_GeneratedInjector and passes this activity in, and the injected
 * flag limits that to a single run. getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt's activity factory.
 */
package kr.solvavik.abouthere.ui.nearby.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

/**
 * Hilt base class that injects {@link NearbyLocationSearchActivity} once a context is available.
 */
public abstract class Hilt_NearbyLocationSearchActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_NearbyLocationSearchActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity starts
    // creation and dispatches its context.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback does not inject a second time.
      injected = true;
      ((NearbyLocationSearchActivity_GeneratedInjector) generatedComponent())
        .injectNearbyLocationSearchActivity(
            (NearbyLocationSearchActivity) UnsafeCasts.<NearbyLocationSearchActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Same double-checked locking as in the fragment. The volatile field lets the unlocked first
    // read see a fully built manager.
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
