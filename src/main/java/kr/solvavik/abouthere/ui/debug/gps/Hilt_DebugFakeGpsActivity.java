/*
 * Base class for DebugFakeGpsActivity that ties Hilt field injection to the activity lifecycle. A
 * context-available listener registered in the constructor calls inject(). inject() gets the
 * activity component from the lazily created ActivityComponentManager and passes the activity to
 * the DebugFakeGpsActivity_GeneratedInjector entry point. The injected flag allows injection only
 * once per instance. The default ViewModel factory is wrapped so that Hilt-registered ViewModels
 * can be built.
 */
package kr.solvavik.abouthere.ui.debug.gps;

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

public abstract class Hilt_DebugFakeGpsActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated or re-entrant inject() call returns
   * without injecting twice.
   */
  public boolean injected = false;

  public Hilt_DebugFakeGpsActivity(int contentLayoutId) {
    super(contentLayoutId);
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
        // This second null check inside the lock stops two threads that both passed the outer
        // check from each creating a separate manager.
        componentManager = createComponentManager();
       }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DebugFakeGpsActivity_GeneratedInjector) generatedComponent()).injectDebugFakeGpsActivity(UnsafeCasts.<DebugFakeGpsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles registered ViewModels, and the superclass factory passed in here is
    // the fallback for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
