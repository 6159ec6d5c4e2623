/*
 * Wires Hilt injection into the space detail option activity, on top of its binding base class. A
 * listener added in the constructor calls inject once a context exists. inject casts the activity
 * component to SpaceDetailOptionActivity_GeneratedInjector and fills the activity's members.
 * componentManager creates one ActivityComponentManager lazily under a lock and shares it.
 * getDefaultViewModelProviderFactory lets Hilt build the activity's view models and falls back to
 * the inherited factory.
 */
package kr.solvavik.abouthere.space.presentation.detail.option;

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

public abstract class Hilt_SpaceDetailOptionActivity<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free read in componentManager never observes a partly constructed manager
   * from another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Lock used only while creating activityComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Flips to true before injection starts, so a second callback or a throwing first attempt leads
   * to no further injection.
   */
  public boolean injected = false;

  public Hilt_SpaceDetailOptionActivity(int layoutId) {
    super(layoutId);
    // Defers injection to the context-available callback instead of doing it during construction.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * creates the {@link ActivityComponentManager} instance.
   * Can be overridden to customize the ComponentManager
   */
  public ActivityComponentManager createComponentManager() {
    // Called at most once, inside componentManager's synchronized block. Overriding it replaces
    // the manager behind generatedComponent.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this {@link SpaceDetailOptionActivity}.
   */
  public void inject() {
    // The unsafe cast below only holds when this object is a SpaceDetailOptionActivity. The flag
    // keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((SpaceDetailOptionActivity_GeneratedInjector) this.generatedComponent()).injectSpaceDetailOptionActivity(UnsafeCasts.<SpaceDetailOptionActivity>unsafeCast(this));
    }
  }

  /**
   * {@inheritDoc}
   * @return the generated component for this Activity.
   * */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keys Hilt knows are built by Hilt's factory. Other view models go to the inherited factory
    // passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * {@inheritDoc}
   * @return the {@link ActivityComponentManager} instance for this Activity
   * scoped to the lifetime of this Activity.
   * */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The first test avoids locking once the manager exists. The second
    // test stops racing threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
