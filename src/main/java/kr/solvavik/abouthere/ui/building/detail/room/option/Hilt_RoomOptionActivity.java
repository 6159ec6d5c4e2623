/*
 * Hooks Hilt field injection into the room-option activity and gives it a Hilt component and a
 * view-model factory. The constructor registers a context-available listener, and AndroidX fires
 * it at the start of onCreate, so inject() runs before subclass code in onCreate reads injected
 * fields. inject() asks the lazily built ActivityComponentManager for the component, casts it to
 * RoomOptionActivity_GeneratedInjector and passes itself in as a RoomOptionActivity, so
 * RoomOptionActivity must be the only subclass.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option;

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

public abstract class Hilt_RoomOptionActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager() call; volatile lets threads see the manager once
   * another thread has published it.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards creation of componentManager so at most one manager is built.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if the context-available listener fires more than once.
   */
  public boolean injected = false;

  public Hilt_RoomOptionActivity(IComposeScreenActivityDelegate screenImpl) {
    super(screenImpl);
    // Registering here, in the constructor, puts the listener in place before onCreate dispatches
    // the context.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns a new ActivityComponentManager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Overridable hook; componentManager() calls it at most once per activity.
    return new ActivityComponentManager(this);
  }

  /**
   * Provides the ActivityComponentManager for this activity, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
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
      // The flag is set before injecting, so a repeat call returns early instead of injecting
      // twice.
      injected = true;
      // The cast holds because the RoomOptionActivity_GeneratedInjector interface is installed in
      // ActivityComponent, so the component implements it.
      RoomOptionActivity_GeneratedInjector injector = ((RoomOptionActivity_GeneratedInjector)this.generatedComponent());
      // An unchecked cast; it holds only while the runtime object is a RoomOptionActivity.
      RoomOptionActivity roomOptionActivity = UnsafeCasts.<RoomOptionActivity>unsafeCast(this);
      injector.injectRoomOptionActivity(roomOptionActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt come from its map, and other
    // view models fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
