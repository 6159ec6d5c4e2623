/*
 * Injects a FilterActivity's fields once the activity first gets a context, on top of the generic
 * binding activity base with binding type B and view model type M. The constructor registers a
 * context-available listener that calls inject. inject lazily creates the
 * ActivityComponentManager, casts its component to FilterActivity_GeneratedInjector and injects
 * this instance, guarded by the injected flag. getDefaultViewModelProviderFactory wraps the base
 * factory so view models resolve through Hilt.
 */
package kr.solvavik.abouthere.ui.filter;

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

public abstract class Hilt_FilterActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FilterActivity(int layoutResId) {
    super(layoutResId);
    // Registering the listener in the constructor means injection runs as soon as a context is
    // available, before code in later lifecycle steps reads the injected fields.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field and componentManagerLock ensures only one
    // manager is created, even if two threads call this at the same time.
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
    // The flag is set before injection, so another context callback or a direct call returns
    // without injecting a second time.
    if (!injected) {
      injected = true;
      ((FilterActivity_GeneratedInjector) generatedComponent()).injectFilterActivity(UnsafeCasts.<FilterActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
