/*
 * Base class for PlaceFacilityActivity that injects fields into the activity when its Context
 * becomes available, and supplies a Hilt-aware default ViewModel factory. The constructor
 * registers a context-available listener that calls injectActivity. injectActivity gets the
 * component through componentManager, where the ActivityComponentManager is created lazily under
 * double-checked locking, casts it to PlaceFacilityActivity_GeneratedInjector and injects this
 * activity. The injected flag limits injection to a single time.
 */
package kr.solvavik.abouthere.ui.building.detail.facility;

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

@SuppressWarnings("type-use-mismatch")
public abstract class Hilt_PlaceFacilityActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager never observes a partly built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * The lock object guarding creation of componentManager; it is final so that every thread
   * synchronizes on the same monitor.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Stays false until the first injectActivity call; once it is true, later calls skip injection.
   */
  public boolean injected = false;

  public Hilt_PlaceFacilityActivity(int layoutResId) {
    super(layoutResId);
    // Registers the injection hook during construction, so it is in place before the activity's
    // context is attached.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Factory hook for the manager; componentManager invokes it only while the field is null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock on the common path; the second, made under the lock,
    // keeps a single manager if two threads both saw null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is raised before injecting, so a re-entrant call during injection also returns
      // without injecting twice.
      injected = true;
      ((PlaceFacilityActivity_GeneratedInjector) generatedComponent()).injectPlaceFacilityActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so that Hilt-registered view models are created from the
    // component and all others go to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
