/*
 * Base for PushActivity, an AppCompatActivity, that performs member injection once a context
 * exists. The no-argument constructor registers a context-available listener that calls
 * injectActivity, which casts the activity component to PushActivity_GeneratedInjector and injects
 * this activity. The component is reached through one ActivityComponentManager, built lazily under
 * componentLock and kept in a volatile field. ViewModel creation goes through Hilt's activity
 * factory, with the superclass factory as fallback.
 */
package kr.solvavik.abouthere.ui.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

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

	public Hilt_PushActivity() {
		// Registering here, before onCreate, ensures injection happens when ComponentActivity
		// first reports that a context is available.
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

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// The outer check avoids locking after the first build. The inner check keeps a second
		// thread from replacing a manager that another thread has just built.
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

	/**
	 * Within this class it is called only from componentManager inside the lock, so the cache
	 * keeps the first manager built.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void injectActivity() {
		// Repeat calls are no-ops once the flag is set, so the component injects this activity at
		// most once.
		if (!injected) {
			injected = true;
			((PushActivity_GeneratedInjector) generatedComponent()).injectPushActivity((PushActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
