/*
 * Activity base that adds dependency injection to the calendar search screen. The constructor
 * registers a context-available listener that injects once, casting the component from a lazily
 * built ActivityComponentManager to DomesticSearchCalendarActivity_GeneratedInjector. The same
 * component also backs the default view-model factory.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar;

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

public abstract class Hilt_DomesticSearchCalendarActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State,Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully published by
   * another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  /**
   * Guards injectActivity so that a second context-available callback does not inject the fields
   * twice.
   */
  public boolean injected = false;

  public Hilt_DomesticSearchCalendarActivity(IComposeScreenActivityDelegate injector) {
    super(injector);
    // Registered in the constructor, so injection is tied to the moment the base context becomes
    // available rather than to a later lifecycle call.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting. The cast assumes this object is a
      // DomesticSearchCalendarActivity.
      injected = true;
      ((DomesticSearchCalendarActivity_GeneratedInjector) generatedComponent()).injectDomesticSearchCalendarActivity(UnsafeCasts.<DomesticSearchCalendarActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory so that view models registered in the Hilt map are built from the
    // component; other view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
