/*
 * Base activity for the image picker that injects its fields as soon as a context is available.
 * The constructor registers a context-available listener whose callback calls injectOnce. That
 * method casts the lazily created activity component to ImagePickerActivity_GeneratedInjector and
 * injects this activity. Because ComponentActivity runs these listeners at the start of onCreate,
 * the fields are set before subclass code that follows super.onCreate. A default view-model
 * factory that resolves through the activity component is also supplied.
 */
package kr.solvavik.abouthere.base.ui.image;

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

public abstract class Hilt_ImagePickerActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager never sees a partly built manager.
   */
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce; flipped before injecting, so a second context callback does nothing.
   */
  public boolean injected = false;

  public Hilt_ImagePickerActivity(int layoutResId) {
    super(layoutResId);
    // Registered in the constructor so the listener exists before onCreate dispatches context
    // availability; registering later could miss that dispatch.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component used for injections in this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this activity's members the first time it is called.
   */
  public void injectOnce() {
    if (!injected) {
      // Set before the injector runs, so a call that re-enters during injection returns at once.
      injected = true;
      ((ImagePickerActivity_GeneratedInjector) generatedComponent())
          .injectImagePickerActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that the activity component does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
