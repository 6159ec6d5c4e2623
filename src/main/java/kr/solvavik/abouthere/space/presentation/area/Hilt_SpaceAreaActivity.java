/*
 * Generic base for SpaceAreaActivity that connects Hilt injection to the activity lifecycle. It
 * keeps the binding and view model type parameters of SpaceBaseBindingActivity. The constructor
 * registers a context listener that calls inject(). inject() lazily builds the
 * ActivityComponentManager under a lock, casts its component to the SpaceAreaActivity injector and
 * runs it once, guarded by the injected flag. The default ViewModel factory is wrapped so that
 * Hilt view models resolve for this activity.
 */
package kr.solvavik.abouthere.space.presentation.area;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingActivity;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel;

/**
 * B and M pass straight through to SpaceBaseBindingActivity. They are unused here, and M is
 * bounded by SpaceBaseViewModel.
 */
public abstract class Hilt_SpaceAreaActivity<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that an unlocked read sees the manager only after it is fully created.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SpaceAreaActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering here lets injection run as soon as a context exists, before anything reads
    // injected fields.
    registerContextListener();
  }

  private void registerContextListener() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. Only the first caller pays for the lock, and the inner check keeps
    // racing threads from building a second manager.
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
      // The flag is set before the injector call, so repeated context callbacks inject at most
      // once.
      injected = true;
      ((SpaceAreaActivity_GeneratedInjector) generatedComponent()).injectSpaceAreaActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are resolved from the activity component; other view models use the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
