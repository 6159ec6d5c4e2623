/*
 * Base class for TicketPolicyActivity that adds Hilt injection on top of AppBaseBindingActivity.
 * Construction registers a context-available listener. When that listener fires, injectActivity
 * gets the activity component through componentManager and passes the activity to the
 * TicketPolicyActivity_GeneratedInjector entry point. The component manager is built lazily, once
 * per activity, under double-checked locking, and the default ViewModel factory is routed through
 * Hilt.
 */
package kr.solvavik.abouthere.ticket.presentation.policy;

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

public abstract class Hilt_TicketPolicyActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread passing the unlocked null check in componentManager sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false and is never reset, so injection happens at most once per instance.
   */
  public boolean injected = false;

  public Hilt_TicketPolicyActivity(int resId) {
    super(resId);
    // Called from the constructor so the listener is in place before the activity receives a
    // context.
    _initHiltInternal();
  }

  /**
   * Registers a listener that injects this activity once a context is available.
   */
  private void _initHiltInternal() {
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so two threads that both saw null end up with one shared
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager} used by {@link #generatedComponent()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity; only the first call has an effect.
   */
  public void injectActivity() {
    if (!injected) {
      // Set before the injector call, so a re-entrant call made during injection returns early.
      injected = true;
      ((TicketPolicyActivity_GeneratedInjector) generatedComponent()).injectTicketPolicyActivity((TicketPolicyActivity) UnsafeCasts.<TicketPolicyActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is given to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
