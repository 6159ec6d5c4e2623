/*
 * Base for DomesticSearchAutoKeywordActivity that wires it into Hilt. The constructor registers a
 * context-available listener that calls injectActivity. injectActivity casts the lazily built
 * activity component to the injector interface and fills the activity's fields once.
 * componentManager() creates the ActivityComponentManager on first use under double-checked
 * locking. The view model factory is wrapped so Hilt view models can be resolved for this
 * activity.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword;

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

public abstract class Hilt_DomesticSearchAutoKeywordActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread which sees it non-null also sees a fully built manager; the outer
   * null check in componentManager() depends on this.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a repeated context-available callback leaves fields that are
   * already injected alone.
   */
  public boolean injected = false;

  public Hilt_DomesticSearchAutoKeywordActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not know
    // about.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((DomesticSearchAutoKeywordActivity_GeneratedInjector) generatedComponent())
          .injectDomesticSearchAutoKeywordActivity(UnsafeCasts.<DomesticSearchAutoKeywordActivity>unsafeCast(this));
    }
  }
}
