/*
 * Base for ForeignFilterActivity that ties it to Hilt. The constructor registers a
 * context-available listener, and when that listener fires, injectActivity casts the activity
 * component to ForeignFilterActivity_GeneratedInjector and injects the activity once. The
 * component manager is created lazily under a lock and shared by generatedComponent and
 * componentManager. View models obtained through the default factory go through Hilt's activity
 * factory, which wraps the superclass factory.
 */
package kr.solvavik.abouthere.foreign.presentation.filter;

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

public abstract class Hilt_ForeignFilterActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_ForeignFilterActivity(int layoutResID) {
    super(layoutResID);
    // Register a listener to inject the activity in onContextAvailable.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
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
    // The flag is set before injecting, so a re-entrant call during injection returns early
    // instead of injecting twice.
    injected = true;
    ((ForeignFilterActivity_GeneratedInjector) generatedComponent()).injectForeignFilterActivity(UnsafeCasts.<ForeignFilterActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
