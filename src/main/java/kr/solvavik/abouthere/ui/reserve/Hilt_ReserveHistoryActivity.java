/*
 * Base activity for ReserveHistoryActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a listener that calls injectActivity once a Context is available.
 * injectActivity then asks the component from the lazily created ActivityComponentManager to
 * inject the activity. Default ViewModel creation is routed through Hilt's activity factory so
 * that injected ViewModels resolve.
 */
package kr.solvavik.abouthere.ui.reserve;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_ReserveHistoryActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so fields are injected at most once, even if the context listener fires
   * again.
   */
  public boolean injected = false;

  public Hilt_ReserveHistoryActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check under componentManagerLock stops two threads from each creating a manager.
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
    if (injected) {
      return;
    }
    injected = true;
    ((ReserveHistoryActivity_GeneratedInjector) generatedComponent()).injectReserveHistoryActivity(UnsafeCasts.<ReserveHistoryActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
