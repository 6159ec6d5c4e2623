/*
 * Base class for TicketNearbyStoreActivity that wires it into Hilt dependency injection. The
 * constructor registers a listener that calls inject() once the activity has a context. inject()
 * looks up the activity component through a lazily created ActivityComponentManager and hands the
 * activity to TicketNearbyStoreActivity_GeneratedInjector. It also swaps in a view model factory
 * that can build Hilt view models.
 */
package kr.solvavik.abouthere.ticket.presentation.nearby;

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

public abstract class Hilt_TicketNearbyStoreActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M>
  implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so a value written under the lock is seen
   * by other threads reading it outside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later calls to inject() do nothing even if the context
   * listener fires again.
   */
  public boolean injected = false;

  public Hilt_TicketNearbyStoreActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection happens as soon as the context becomes
    // available, before subclass code touches injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked check stops two threads from each creating a manager.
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
    if (!injected) {
      injected = true;
      ((TicketNearbyStoreActivity_GeneratedInjector) generatedComponent()).injectTicketNearbyStoreActivity(
              UnsafeCasts.<TicketNearbyStoreActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models come from the activity's component and
    // other view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
