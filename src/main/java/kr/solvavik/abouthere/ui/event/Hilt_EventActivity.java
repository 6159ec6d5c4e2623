/*
 * Gives EventActivity Hilt injection and supplies its activity component lazily. A listener added
 * in the constructor calls inject() once the context is available, and inject() casts the
 * component to EventActivity_GeneratedInjector. componentManager() creates the
 * ActivityComponentManager at most once under a lock, and the default view model factory is
 * replaced with one that consults Hilt first.
 */
package kr.solvavik.abouthere.ui.event;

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

public abstract class Hilt_EventActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EventActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering here ties injection to the moment the activity first has a context.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager for this activity; called once from {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members through the generated component, at most once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set first, so repeated callbacks are no-ops; the unchecked cast relies on the
      // concrete class being EventActivity.
      injected = true;
      ((EventActivity_GeneratedInjector) generatedComponent()).injectEventActivity(
              UnsafeCasts.<EventActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered under HiltViewModelMap come from the component, and the default
    // factory handles all others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Once the volatile field is set this path needs no lock; the inner null check stops a second
    // creation when two threads race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
