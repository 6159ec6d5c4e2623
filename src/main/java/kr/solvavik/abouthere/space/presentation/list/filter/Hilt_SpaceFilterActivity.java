/*
 * Base activity that injects SpaceFilterActivity's dependencies through a Hilt activity component.
 * The constructor registers a context-available listener that calls injectActivity().
 * componentManager() builds one ActivityComponentManager lazily. generatedComponent() reads the
 * component through that manager. injectActivity() casts the component to
 * SpaceFilterActivity_GeneratedInjector and injects at most once, guarded by the injected flag.
 * The default ViewModel factory is wrapped so that Hilt view models can be created for this
 * activity.
 */
package kr.solvavik.abouthere.space.presentation.list.filter;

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

public abstract class Hilt_SpaceFilterActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>>
        extends ComposeBaseActivity<Event, State, Effect, M>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
   * built manager that another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a second context callback or direct call does not
   * inject the fields again.
   */
  public boolean injected = false;

  public Hilt_SpaceFilterActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    // Injection is tied to the context-available callback rather than run here, because the
    // component manager needs the activity to be attached first.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // The outer check avoids taking the lock once the manager exists. The inner check stops two
    // threads that both saw null from each creating a manager.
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
    // The superclass factory is passed as the fallback, so Hilt handles its own view models and
    // the default factory handles the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  // Injects this activity's members once, through the generated component.
  public void injectActivity() {
    // The component is cast to this activity's injector interface, and the unchecked cast hands
    // over this object as the concrete subclass that declares the fields.
    if (!injected) {
      injected = true;
      ((SpaceFilterActivity_GeneratedInjector) generatedComponent()).injectSpaceFilterActivity(UnsafeCasts.<SpaceFilterActivity>unsafeCast(this));
    }
  }
}
