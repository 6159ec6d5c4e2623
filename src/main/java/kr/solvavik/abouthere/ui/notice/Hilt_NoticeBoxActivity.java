/*
 * Sets up Hilt field injection and view model creation for NoticeBoxActivity on top of
 * AppBaseBindingActivity. The constructor registers a listener so that, once a context is
 * available, injectActivity gets the component from the lazily built ActivityComponentManager and
 * has it fill the activity's fields, at most once per instance. The default view model factory is
 * wrapped so that Hilt view models can be obtained.
 */
package kr.solvavik.abouthere.ui.notice;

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

public abstract class Hilt_NoticeBoxActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B,M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so any later call to injectActivity skips a second injection.
   */
  public boolean injected = false;

  public Hilt_NoticeBoxActivity(int resId) {
    super(resId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection waits for this context callback instead of running in the constructor, so it
    // happens only after the activity has a context.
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

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists, and the second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // The cast below only works when this object is a NoticeBoxActivity and the component
    // implements NoticeBoxActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((NoticeBoxActivity_GeneratedInjector) this.generatedComponent()).injectNoticeBoxActivity(UnsafeCasts.<NoticeBoxActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models registered with Hilt are built by Hilt, and
    // the superclass factory handles the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
