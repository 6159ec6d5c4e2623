/*
 * Connects EliteCategoryActivity to Hilt. The constructor registers a context-available listener
 * that injects members through the activity component. The ActivityComponentManager behind that
 * component is created lazily, only once, behind a lock. View model creation goes through
 * DefaultViewModelFactories, so view models registered with Hilt come from the component.
 */
package kr.solvavik.abouthere.ui.elite;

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

public abstract class Hilt_EliteCategoryActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EliteCategoryActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so injection is tied to the activity gaining a context, before
    // the subclass depends on its fields.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for this callback rather than the constructor, because the activity has
        // no context at construction time.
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
      // Setting the flag first turns repeat callbacks into no-ops; the unchecked cast requires
      // this object to be an EliteCategoryActivity.
      injected = true;
      ((EliteCategoryActivity_GeneratedInjector) generatedComponent()).injectEliteCategoryActivity(
              UnsafeCasts.<EliteCategoryActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models are built through the component, and every other class falls
    // back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked outside and inside the lock, so only one manager is created and later calls skip
    // locking.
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
