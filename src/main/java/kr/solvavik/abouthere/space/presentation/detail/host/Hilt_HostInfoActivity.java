/*
 * Wires Hilt injection into the host info activity, on top of its binding base class. The
 * constructor registers a context-available listener that calls inject. inject fetches the
 * activity component through componentManager, casts it to HostInfoActivity_GeneratedInjector and
 * fills the activity's members. componentManager builds its ActivityComponentManager once, under a
 * lock, and every later call shares it. getDefaultViewModelProviderFactory puts Hilt's activity
 * factory in front of the inherited one.
 */
package kr.solvavik.abouthere.space.presentation.detail.host;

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

public abstract class Hilt_HostInfoActivity<B extends ViewDataBinding, M extends SpaceBaseViewModel> extends SpaceBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager when
   * another thread wrote it.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Guards only the one-time creation of activityComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Once true, inject does nothing. It is set before the injector runs, so a first attempt that
   * throws is not retried.
   */
  public boolean injected = false;

  public Hilt_HostInfoActivity(int layoutId) {
    super(layoutId);
    // Injection is not done in the constructor; it waits for the context-available callback
    // registered here.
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
    // Runs at most once per activity, from inside componentManager's lock. An override changes
    // what generatedComponent returns.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this {@link HostInfoActivity}.
   */
  public void inject() {
    // The cast below assumes the runtime object is a HostInfoActivity. The flag check keeps a
    // repeated callback from injecting twice.
    if (!injected) {
      injected = true;
      ((HostInfoActivity_GeneratedInjector) this.generatedComponent()).injectHostInfoActivity(UnsafeCasts.<HostInfoActivity>unsafeCast(this));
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
    // Hilt's factory serves the view models it has keys for. The inherited factory is passed in as
    // the fallback for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * {@inheritDoc}
   * @return the {@link ActivityComponentManager} instance for this Activity
   * scoped to the lifetime of this Activity.
   * */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager is set. The inner
    // check stops two threads that both saw null from building two managers.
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
