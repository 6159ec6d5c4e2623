/*
 * Base class for ColorConfigTestActivity that adds Hilt injection on top of
 * AppBaseBindingActivity, passing the layout id and the binding and view model type parameters
 * through unchanged. The constructor registers a listener, so injection runs once a context
 * becomes available. inject obtains the lazily created activity component, casts it to the
 * injector entry point and injects the subclass. The default view model factory is wrapped by Hilt
 * so Hilt view models resolve here.
 */
package kr.solvavik.abouthere.ui.debug.color;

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

public abstract class Hilt_ColorConfigTestActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so later context callbacks do not inject a second time.
   */
  public boolean injected = false;

  public Hilt_ColorConfigTestActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Runs after the superclass constructor, so the listener is registered before any context
    // becomes available to the activity.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
    // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
    // inner check keeps concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base class's factory, so view models outside Hilt's key set still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before injection, so a reentrant call made during injection is a no-op.
      injected = true;
      ColorConfigTestActivity_GeneratedInjector injector = (ColorConfigTestActivity_GeneratedInjector) generatedComponent();
      // Assumes this instance is a ColorConfigTestActivity, the type the injector method requires.
      ColorConfigTestActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectColorConfigTestActivity(activity);
    }
  }
}
