/*
 * Gives TicketProductActivity a lazily created ActivityComponentManager and injects the activity
 * once, as soon as a Context is available. The constructor registers a listener whose callback
 * calls inject. inject casts the component returned by generatedComponent to
 * TicketProductActivity_GeneratedInjector and hands it this activity.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that view models can be
 * created through the same component.
 */
package kr.solvavik.abouthere.ui.ticket.product;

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

public abstract class Hilt_TicketProductActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked creation in componentManager publishes a fully
   * built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * This flag guards against a second injection. It is set before the injector runs, so if
   * injection throws, later inject calls do nothing.
   */
  public boolean injected = false;

  public Hilt_TicketProductActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering in the constructor makes injection happen when the context becomes available,
    // before subclass code that relies on injected fields can run.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TicketProductActivity.this.inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The null test runs twice, once outside and once inside the lock, so only the first caller pays
   * for locking and two racing callers cannot create two managers.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((TicketProductActivity_GeneratedInjector) generatedComponent()).injectTicketProductActivity(UnsafeCasts.<TicketProductActivity>unsafeCast(this));
    }
  }

  /**
   * The superclass factory is passed in as the fallback that DefaultViewModelFactories wraps.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
