/*
 * Base for ImagePickerActivity that injects its fields as soon as the activity has a context. The
 * constructor registers a context-available listener that calls injectActivity. injectActivity
 * lazily builds an ActivityComponentManager and takes its component. It casts that component to
 * ImagePickerActivity_GeneratedInjector and injects this activity once, guarded by the injected
 * flag. The default view-model factory is also wrapped so Hilt can supply its own view models.
 */
package kr.solvavik.abouthere.ui.image;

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

/**
 * Generated Hilt base class that injects {@link ImagePickerActivity} once a context is available.
 */
public abstract class Hilt_ImagePickerActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile and paired with the lock below for double-checked creation in componentManager(), so
   * concurrent callers see one fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback or a direct call injects nothing a second
   * time.
   */
  public boolean injected = false;

  public Hilt_ImagePickerActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ImagePickerActivity.this.injectActivity();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check stops two threads
    // that both passed the outer one from each creating a manager.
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
    if (!injected) {
      injected = true;
      ((ImagePickerActivity_GeneratedInjector) generatedComponent()).injectImagePickerActivity((ImagePickerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is placed in front of the superclass factory, which it receives to
    // fall back on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
