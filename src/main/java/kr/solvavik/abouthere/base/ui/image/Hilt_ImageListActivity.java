/*
 * Base class for ImageListActivity that connects it to Hilt's activity component. The constructor
 * registers a listener so that injection runs once the activity's context becomes available, not
 * inside the constructor. injectActivity gets the component, which componentManager builds lazily,
 * casts it to ImageListActivity_GeneratedInjector and fills the subclass's fields, guarded so it
 * happens only once. The default view model factory is wrapped so that Hilt view models can be
 * obtained for this activity.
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

public abstract class Hilt_ImageListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with componentManagerLock gives double-checked creation: a thread that sees
   * a non-null value also sees the fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ImageListActivity(int layoutId) {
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
        // The second check is needed because another thread may have created the manager while
        // this thread was waiting for the lock.
        if ((componentManager == null)) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!(injected)) {
      // The flag is set before injecting, so a repeated context callback does nothing. If
      // injection throws, the flag stays true and nothing retries it. The cast assumes this object
      // is an ImageListActivity.
      injected = true;
      ((ImageListActivity_GeneratedInjector)generatedComponent()).injectImageListActivity((ImageListActivity) UnsafeCasts.<ImageListActivity>unsafeCast(this));
    }
  }
}
