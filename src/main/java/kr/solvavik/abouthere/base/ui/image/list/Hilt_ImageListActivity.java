/*
 * Base for ImageListActivity that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject. inject casts the lazily built activity component
 * to ImageListActivity_GeneratedInjector and passes this activity to it.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's activity factory.
 * componentManager builds its manager once under double-checked locking, and the injected flag
 * limits injection to one pass.
 */
package kr.solvavik.abouthere.base.ui.image.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenActivityDelegate;

public abstract  class Hilt_ImageListActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * It is volatile so the unlocked first read in componentManager sees a fully constructed manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * The dedicated lock object guards only the creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * inject sets this before calling the injector, so any later inject call does nothing.
   */
  public boolean injected = false;

  public Hilt_ImageListActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until the activity's context is available, so injected fields are
    // still unset while the constructor and any superclass constructor run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
   * Returns the same manager on every call; the first caller builds it.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before injecting, so a re-entrant call during injection cannot inject
      // twice.
      injected = true;
      ((ImageListActivity_GeneratedInjector) generatedComponent()).injectImageListActivity(UnsafeCasts.<ImageListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels it has bindings for, and the superclass factory is passed
    // in as the fallback for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
