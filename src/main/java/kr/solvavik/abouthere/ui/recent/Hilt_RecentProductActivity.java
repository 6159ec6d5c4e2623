/*
 * Injects dependencies into the RecentProductActivity that extends this class. The constructor
 * registers a context-available listener that calls inject. inject lazily builds an
 * ActivityComponentManager, takes its component, casts it to
 * RecentProductActivity_GeneratedInjector and passes the activity to injectRecentProductActivity.
 * The default ViewModel factory is also wrapped so ViewModels are resolved through Hilt's activity
 * factory.
 */
package kr.solvavik.abouthere.ui.recent;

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

public abstract class Hilt_RecentProductActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() sees a manager built by another
   * thread and creates only one.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so a repeated context-available callback does not inject the fields a second
   * time.
   */
  public boolean injected = false;

  public Hilt_RecentProductActivity(int layoutId) {
    super(layoutId);
    // Registered in the constructor so injection runs as soon as the activity's context is
    // available, before its fields are used.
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
      // The flag is set before the injector call, so a re-entrant call to inject returns without
      // injecting again.
      injected = true;
      ((RecentProductActivity_GeneratedInjector) generatedComponent()).injectRecentProductActivity((RecentProductActivity) UnsafeCasts.<RecentProductActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
