/*
 * Creates CheckPermissionUseCase objects from a Context, a PreferencesManager and a
 * PermissionManager. create() wraps three providers in a factory, and get() reads one value from
 * each and passes them to newInstance. newInstance can also be used on its own when the caller
 * already holds the three dependencies.
 */
package kr.solvavik.abouthere.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;

@DaggerGenerated
public final class CheckPermissionUseCase_Factory implements Factory<CheckPermissionUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public CheckPermissionUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public CheckPermissionUseCase get() {
    // Each get() call asks every provider again, so whether two use cases share dependencies
    // depends on the providers passed in, not on this factory.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), permissionManagerProvider.get());
  }

  public static CheckPermissionUseCase_Factory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new CheckPermissionUseCase_Factory(contextProvider, preferencesManagerProvider, permissionManagerProvider);
  }

  /**
   * Static, so it can construct the use case without any factory instance.
   */
  public static CheckPermissionUseCase newInstance(Context context,
      PreferencesManager preferencesManager, PermissionManager permissionManager) {
    return new CheckPermissionUseCase(context, preferencesManager, permissionManager);
  }
}
