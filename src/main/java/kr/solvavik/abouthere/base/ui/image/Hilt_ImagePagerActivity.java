/*
 * Connects ImagePagerActivity to Hilt's activity component through this superclass. Injection is
 * deferred to a context-available listener that the constructor registers. That listener calls
 * injectActivity, which uses the lazily created component to run injectImagePagerActivity on this
 * object a single time. getDefaultViewModelProviderFactory wraps the inherited factory, so view
 * models registered with Hilt can be resolved for the activity.
 */
package kr.solvavik.abouthere.base.ui.image;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_ImagePagerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path. Volatile makes a manager published by one thread
   * visible in complete form to the others.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ImagePagerActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if ((componentManager == null)) {
      synchronized ((componentManagerLock)) {
        // Rechecked under the lock so that two racing threads cannot each create their own
        // manager.
        if ((componentManager == null)) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!(injected)) {
      // The flag guards against injecting twice. Because it is set before the call, a failed
      // injection is not retried. The unchecked cast fails if this object is not an
      // ImagePagerActivity.
      injected = true;
      ((ImagePagerActivity_GeneratedInjector)generatedComponent()).injectImagePagerActivity((ImagePagerActivity) UnsafeCasts.<ImagePagerActivity>unsafeCast(this));
    }
  }
}
