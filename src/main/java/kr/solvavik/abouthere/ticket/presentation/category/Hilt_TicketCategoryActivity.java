/*
 * Abstract activity base that supplies dependency injection for TicketCategoryActivity. A listener
 * added in the constructor calls inject() when the activity's Context becomes available. inject()
 * then fetches the activity-scoped component and hands the activity to
 * TicketCategoryActivity_GeneratedInjector. The component manager is created on first use with
 * double-checked locking on componentLock, and getDefaultViewModelProviderFactory() returns Hilt's
 * activity factory so that map-registered view models resolve.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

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

public abstract class Hilt_TicketCategoryActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile is required by the double-checked locking in componentManager(); without it, a thread
   * could see a partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Once true, later inject() calls do nothing, so fields are never overwritten by a second
   * injection.
   */
  public boolean injected = false;

  public Hilt_TicketCategoryActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component depends on the activity having a Context, so injection is tied to this
    // callback instead of running in the constructor.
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
    // The first check avoids locking on every call. The second check, inside the lock, handles two
    // threads that both saw null.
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
    // Subclasses may override this to supply another manager; componentManager() still caches
    // whatever it returns.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is marked before injecting, so a nested call made while injecting returns at
      // once.
      injected = true;
      ((TicketCategoryActivity_GeneratedInjector) generatedComponent()).injectTicketCategoryActivity(UnsafeCasts.<TicketCategoryActivity>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that are not in Hilt's key set.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
