/*
 * Base class for OptionActivity that connects it to Hilt injection. Its constructor adds a
 * listener that runs inject() when the activity's context becomes available. inject() gets the
 * activity component from a manager created once under a lock, casts it to
 * OptionActivity_GeneratedInjector and injects the activity's fields. The default view model
 * factory is replaced so that Hilt view models can be created.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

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

public abstract class Hilt_OptionActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M>
  implements GeneratedComponentManagerHolder {
  /**
   * Null until the first call to componentManager(); volatile so threads that skip the lock still
   * see the finished manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection. It is set to true before the injector call, so a re-entrant
   * call returns at once.
   */
  public boolean injected = false;

  public Hilt_OptionActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs inject() from the context-available callback, so fields are filled in before the
    // subclass's own startup code runs.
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
    // Only the first caller creates the manager. The second null check inside the lock covers a
    // thread that waited while another thread created it.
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
      ((OptionActivity_GeneratedInjector) generatedComponent()).injectOptionActivity(
              UnsafeCasts.<OptionActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's activity factory and passes the superclass factory as the fallback for
    // view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
