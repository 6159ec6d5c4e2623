/*
 * Adds Hilt injection to the curation list activity. The constructor registers a context-available
 * listener, and that listener runs inject once the activity reports its context as ready. The
 * component manager is created lazily under a lock and serves both injection and the default view
 * model factory.
 */
package kr.solvavik.abouthere.space.presentation.event;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingActivity;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel;

public abstract class Hilt_SpaceCurationListActivity<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_SpaceCurationListActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener is registered in the constructor so it is in place before the context becomes
    // available; registering later could miss that event and leave the activity uninjected.
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          Hilt_SpaceCurationListActivity.this.inject();
      }
    });
  }
  
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  /**
   * The injected flag makes repeated context-available callbacks inject only once. It is set
   * before the call, so a failure during injection is not retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SpaceCurationListActivity_GeneratedInjector)generatedComponent()).injectSpaceCurationListActivity((SpaceCurationListActivity)UnsafeCasts.<SpaceCurationListActivity>unsafeCast(this));
    } 
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound view models can be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field keeps the lock off the fast path and still
    // creates exactly one manager.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }
}
