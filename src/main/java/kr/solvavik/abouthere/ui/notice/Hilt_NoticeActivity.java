/*
 * Base for NoticeActivity that adds member injection to a data-binding activity. The constructor
 * registers a listener so that, once the activity has a context, injectActivity casts the activity
 * component to NoticeActivity_GeneratedInjector and injects the activity. That component comes
 * from one ActivityComponentManager, which is built lazily under componentLock and cached in a
 * volatile field. The default ViewModel factory is wrapped by Hilt's activity factory, which keeps
 * the superclass factory as its fallback.
 */
package kr.solvavik.abouthere.ui.notice;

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

public abstract class Hilt_NoticeActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {

	/**
	 * The cached component manager for this activity.
	 */
	public volatile ActivityComponentManager cachedComponentManager;

	/**
	 * This object is used to ensure that only one thread accesses the {@link #componentManager()}
	 * instance at a time.
	 */
	public final Object componentLock = new Object();

	/**
	 * Whether the members of this activity have already been injected.
	 */
	public boolean injected = false;

	public Hilt_NoticeActivity(int contentLayoutId) {
		super(contentLayoutId);
		// The listener is registered in the constructor so it is in place before ComponentActivity
		// dispatches context availability early in onCreate. Injected fields are therefore set
		// before code that follows super.onCreate reads them.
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

	public void injectActivity() {
		// The flag makes later calls do nothing, so fields are injected at most once per instance
		// even if context availability is dispatched again.
		if (!injected) {
			injected = true;
			((NoticeActivity_GeneratedInjector) generatedComponent()).injectNoticeActivity((NoticeActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: once set, the volatile read skips the lock. The second check
		// inside the lock stops two racing threads from each building a manager.
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}
}
