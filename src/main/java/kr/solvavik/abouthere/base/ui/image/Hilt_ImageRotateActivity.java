/*
 * Base activity for image rotation that injects its fields through the activity component once a
 * context exists. Its constructor passes the layout id up and registers a context-available
 * listener, which calls injectOnce. injectOnce casts the lazily built component to
 * ImageRotateActivity_GeneratedInjector and injects this activity at most once, guarded by the
 * injected flag. View models are created through a factory that routes through the same component.
 */
package kr.solvavik.abouthere.base.ui.image;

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

public abstract class Hilt_ImageRotateActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile is required for the double-checked locking below, which publishes the manager to
   * other threads.
   */
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True after the first injectOnce; there is no reset, so one instance is injected only once.
   */
  public boolean injected = false;

  public Hilt_ImageRotateActivity(int layoutResId) {
    super(layoutResId);
    // Hooks injection to the first onCreate context dispatch; without it the subclass's fields
    // stay null.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component used for injections in this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this activity's members the first time it is called.
   */
  public void injectOnce() {
    if (!injected) {
      // Marked before the cast and inject call, so repeated or re-entrant callbacks skip
      // injection.
      injected = true;
      ((ImageRotateActivity_GeneratedInjector) generatedComponent())
          .injectImageRotateActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through the activity component, using the superclass factory as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
