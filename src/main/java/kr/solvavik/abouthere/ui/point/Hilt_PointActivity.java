/*
 * Abstract base that adds Hilt injection to a BaseActivity built from a layout id. The constructor
 * registers a context-available listener. When the listener fires, _injectActivity casts the
 * activity component to PointActivity_GeneratedInjector and injects this instance one time.
 * componentManager() creates the ActivityComponentManager lazily and at most once, using
 * double-checked locking. getDefaultViewModelProviderFactory wraps the superclass factory so Hilt
 * can build ViewModels for this activity.
 */
package kr.solvavik.abouthere.ui.point;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_PointActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PointActivity(int layoutId) {
    // The layout id is passed straight to BaseActivity. Only after that does the listener get
    // registered, ahead of onCreate.
    super(layoutId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        _injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void _injectActivity() {
    if (!injected) {
      // Setting the flag before the cast means a second context callback does nothing, even if the
      // first injection threw part-way.
      injected = true;
      ((PointActivity_GeneratedInjector) generatedComponent())
          .injectPointActivity((PointActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Only one thread creates the manager. The volatile field lets later readers skip the lock
      // once it is set.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
