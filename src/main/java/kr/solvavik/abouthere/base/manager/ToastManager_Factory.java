/*
 * Produces ToastManager objects from a Context and a CoroutineScope. The metadata lists two
 * qualifiers for these dependencies, Hilt's ApplicationContext and ApplicationScope. get()
 * resolves the two providers and passes the results to newInstance().
 */
package kr.solvavik.abouthere.base.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ToastManager_Factory implements Factory<ToastManager> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public ToastManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ToastManager get() {
    // Each call builds a new ToastManager. TManager and RoomCalendarUseCase factories receive
    // ToastManager as a Provider, an interface that Dagger's Factory extends, so this class can
    // fill that role.
    return newInstance(contextProvider.get(), scopeProvider.get());
  }

  public static ToastManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ToastManager_Factory(contextProvider, scopeProvider);
  }

  public static ToastManager newInstance(Context context, CoroutineScope scope) {
    return new ToastManager(context, scope);
  }
}
