/*
 * Injects an EventListActivity's fields once the activity first gets a context. The constructor
 * registers a context-available listener that calls inject. inject creates the
 * ActivityComponentManager lazily through componentManager, casts its component to
 * EventListActivity_GeneratedInjector and injects this instance. The injected flag keeps this to a
 * single run, and getDefaultViewModelProviderFactory wraps the base factory so view models can be
 * resolved through Hilt.
 */
package kr.solvavik.abouthere.ui.event.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_EventListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EventListActivity(int layoutResId) {
    super(layoutResId);
    // The listener is registered in the constructor, so it is in place before the activity
    // receives a context and inject can run at that point.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field and componentManagerLock means racing threads
    // create only one manager. The unlocked first check skips the lock once the manager is set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a repeated context callback returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((EventListActivity_GeneratedInjector) generatedComponent()).injectEventListActivity(UnsafeCasts.<EventListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
