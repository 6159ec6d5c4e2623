/*
 * Base class for TicketUsingActivity that performs its Hilt field injection. The constructor adds
 * a context-available listener that calls injectActivity. That method builds or reuses the
 * activity's component through componentManager, casts it to TicketUsingActivity_GeneratedInjector
 * and injects the activity. The class also replaces the default ViewModel factory with Hilt's so
 * injected ViewModels can be created.
 */
package kr.solvavik.abouthere.ticket.presentation.using;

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

public abstract class Hilt_TicketUsingActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that once one thread assigns the manager, the unlocked null check in
   * componentManager sees the finished object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so a second call to injectActivity returns without injecting
   * again.
   */
  public boolean injected = false;

  public Hilt_TicketUsingActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when ComponentActivity dispatches context availability during onCreate,
    // so fields are filled before subclass code after super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Called from componentManager at most once; a subclass can override it to supply a different
   * manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The check, lock, check sequence creates exactly one manager even when two threads call this
   * method at the same time.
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
      ((TicketUsingActivity_GeneratedInjector) generatedComponent()).injectTicketUsingActivity((TicketUsingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Hilt's factory serves ViewModels in its key set and passes all others to the superclass
   * factory it wraps.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
