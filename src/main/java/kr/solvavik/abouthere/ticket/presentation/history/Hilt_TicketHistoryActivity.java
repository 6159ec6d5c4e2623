/*
 * Connects TicketHistoryActivity to Hilt. The constructor registers a listener that calls
 * injectActivity as soon as the activity has a context. componentManager builds one
 * ActivityComponentManager lazily under a double-checked lock. injectActivity casts that manager's
 * component to TicketHistoryActivity_GeneratedInjector and injects the activity, and the injected
 * flag limits this to one injection per instance. The default view-model factory is also wrapped
 * so that Hilt view models can be created.
 */
package kr.solvavik.abouthere.ticket.presentation.history;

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

/**
 * A generated Hilt base class for {@link TicketHistoryActivity}.
 */
public abstract class Hilt_TicketHistoryActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public Hilt_TicketHistoryActivity(int layoutId) {
    super(layoutId);
    // Runs in the constructor, so injection is tied to the first moment a context exists.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject the activity as soon as a context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Volatile so a thread that reads a non-null value also sees a fully built manager, which the
   * unlocked first check in componentManager relies on.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. Subclasses can override to return a different type.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner check under the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Ensures the activity's fields are injected only once, even if the context callback fires more
   * than once.
   */
  public boolean injected = false;

  public void injectActivity() {
    // The flag is set before injection starts, so a nested call made during injection returns at
    // once.
    if (!injected) {
      injected = true;
      ((TicketHistoryActivity_GeneratedInjector) generatedComponent()).injectTicketHistoryActivity(
          UnsafeCasts.<TicketHistoryActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the default factory so that Hilt view models can be created.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passing the superclass factory lets DefaultViewModelFactories wrap the existing default
    // factory instead of replacing it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
