/*
 * Base class for TicketRentalCarActivity that fills its Hilt-injected fields. The constructor
 * registers a listener, and when the activity gets a context it calls injectActivity. That call
 * asks componentManager for the activity's Dagger component, which is created lazily and only
 * once, then casts it to TicketRentalCarActivity_GeneratedInjector and injects this activity. The
 * class also installs Hilt's default ViewModel factory, so ViewModels obtained through it can
 * receive their dependencies.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar;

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

public abstract class Hilt_TicketRentalCarActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager; volatile so a fully built manager is visible to other
   * threads without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so injection runs at most once per instance even if the listener
   * fires again.
   */
  public boolean injected = false;

  public Hilt_TicketRentalCarActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback, which ComponentActivity dispatches
    // during onCreate, so injected fields are ready once super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Overridable hook that componentManager calls to build the manager; with the checks there it
   * runs at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first null check skips the lock once the manager exists, and the
   * second check under componentManagerLock keeps two threads from each creating a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
      ((TicketRentalCarActivity_GeneratedInjector) generatedComponent()).injectTicketRentalCarActivity((TicketRentalCarActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * getActivityFactory puts Hilt's factory in front of the superclass factory; ViewModels that are
   * not registered with Hilt still come from the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
