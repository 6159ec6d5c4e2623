/*
 * Makes SearchDetailActivity injectable through an activity-level component. The constructor
 * registers a context-available listener. When that listener fires, injectActivity fetches the
 * component via componentManager, which builds its ActivityComponentManager lazily under a lock,
 * and hands the activity to SearchDetailActivity_GeneratedInjector once.
 * getDefaultViewModelProviderFactory is overridden so ViewModels are created through that same
 * component.
 */
package kr.solvavik.abouthere.search.presentation.detail;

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

public abstract class Hilt_SearchDetailActivity<
    Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated context callback or a second injectActivity call
   * does not inject twice.
   */
  public boolean injected = false;

  public Hilt_SearchDetailActivity(IComposeScreenActivityDelegate iComposeScreenActivityDelegate) {
    super(iComposeScreenActivityDelegate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, so injected fields
    // stay null until the activity receives its Context.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created once, guarded by double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets this unlocked read see a fully built manager, and the inner check
    // stops two racing threads from building two managers.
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
      ((SearchDetailActivity_GeneratedInjector) generatedComponent()).injectSearchDetailActivity(UnsafeCasts.<SearchDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory into the library's activity factory, which then supplies
    // ViewModels bound in the injection graph.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
