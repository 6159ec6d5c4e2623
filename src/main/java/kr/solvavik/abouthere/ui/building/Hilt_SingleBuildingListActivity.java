/*
 * Hooks SingleBuildingListActivity into Hilt. The constructor registers a context-available
 * listener, and when it fires the activity is injected through a lazily created
 * ActivityComponentManager, whose component is cast to
 * SingleBuildingListActivity_GeneratedInjector. getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt, with the inherited factory as fallback.
 */
package kr.solvavik.abouthere.ui.building;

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

public abstract class Hilt_SingleBuildingListActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SingleBuildingListActivity(int viewDataBindingId) {
    super(viewDataBindingId);
    // Registering in the constructor means injection runs as soon as the context becomes available
    // during onCreate. Fields are therefore set before subclass code that follows super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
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

  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context-available callback does not inject
      // again.
      injected = true;
      ((SingleBuildingListActivity_GeneratedInjector) generatedComponent()).injectSingleBuildingListActivity(UnsafeCasts.<SingleBuildingListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock. The volatile field makes the unlocked read
    // see a completed manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
