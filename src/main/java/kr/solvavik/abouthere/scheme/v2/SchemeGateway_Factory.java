/*
 * Creates a SchemeGateway by calling its constructor with eleven dependencies. These cover Android
 * context, an activity-result delegate, user and preference state, permissions, a coroutine scope,
 * analytics, the users repository and logout. Each get() resolves all eleven providers in
 * constructor order and passes them to newInstance. The empty scope metadata means a new gateway
 * is built on every request. The BaseQualifier metadata means at least one of these dependencies
 * is bound under that qualifier, so a matching qualified binding must exist in the component.
 */
package kr.solvavik.abouthere.scheme.v2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.domain.LogoutUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SchemeGateway_Factory implements Factory<SchemeGateway> {
  public final Provider<Context> contextProvider;

  /**
   * Typed to launch an Intent and receive an ActivityResult. The component must offer a delegate
   * with exactly these type arguments, or the graph will not resolve.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  /**
   * A new gateway receives whatever scope this provider returns at that moment. The work it
   * launches is bounded by that scope's lifetime, not by the gateway's.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called. This lets a provider
   * whose binding is not yet ready be passed in while the graph is being wired.
   */
  public SchemeGateway_Factory(Provider<Context> contextProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SchemeGateway get() {
    // All eleven providers are queried eagerly, left to right, before the constructor runs. A
    // failure in any one provider prevents the gateway from being built, and any providers after
    // it are not resolved.
    return newInstance(contextProvider.get(), resultActivityDelegateProvider.get(), largeObjectManagerProvider.get(), userManagerProvider.get(), toastManagerProvider.get(), preferencesManagerProvider.get(), permissionManagerProvider.get(), coroutineScopeProvider.get(), analyticsManagerProvider.get(), usersRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point for the component. Its parameter order mirrors the constructor, so
   * reordering dependencies means changing create, the constructor above and newInstance together.
   */
  public static SchemeGateway_Factory create(Provider<Context> contextProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SchemeGateway_Factory(contextProvider, resultActivityDelegateProvider, largeObjectManagerProvider, userManagerProvider, toastManagerProvider, preferencesManagerProvider, permissionManagerProvider, coroutineScopeProvider, analyticsManagerProvider, usersRepositoryProvider, logoutUseCaseProvider);
  }

  /**
   * Plain constructor call without providers. Tests or manual wiring can pass concrete objects in
   * the same eleven-argument order get() uses.
   */
  public static SchemeGateway newInstance(Context context,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate,
      LargeObjectManager largeObjectManager, IUserManager userManager, ToastManager toastManager,
      PreferencesManager preferencesManager, PermissionManager permissionManager,
      CoroutineScope coroutineScope, AnalyticsManager analyticsManager,
      UsersRepository usersRepository, LogoutUseCase logoutUseCase) {
    // No null check is performed on the arguments here. Any null handling is left to the
    // SchemeGateway constructor.
    return new SchemeGateway(context, resultActivityDelegate, largeObjectManager, userManager, toastManager, preferencesManager, permissionManager, coroutineScope, analyticsManager, usersRepository, logoutUseCase);
  }
}
