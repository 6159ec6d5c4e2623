/*
 * Abstract activity base that injects TicketBundleActivity's fields through the activity-scoped
 * component. The constructor registers a context-available listener, and that listener calls
 * inject(). inject() gets the component from componentManager() and passes the concrete activity
 * to the TicketBundleActivity_GeneratedInjector entry point. The manager is built on first use
 * under componentLock, and the default ViewModel factory is replaced so that view models bound in
 * Hilt's map can be created.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.AppBaseBindingActivity;
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;

public abstract class Hilt_TicketBundleActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully assigned reference
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so that the activity's fields are injected at most once, even if the context
   * callback fires again.
   */
  public boolean injected = false;

  public Hilt_TicketBundleActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component needs the activity's Context.
    // Registering in the constructor means no subclass has to remember to trigger it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });

  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different implementation.
   */
  @NonNull
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager(), so the first caller creates the manager.
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the injector runs, so a re-entrant call during injection does not
    // inject twice.
    if (!injected) {
      injected = true;
      ((TicketBundleActivity_GeneratedInjector) generatedComponent()).injectTicketBundleActivity(UnsafeCasts.<TicketBundleActivity>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models whose keys it holds and falls back to the superclass
    // factory for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
