/*
 * Supplies the scheme gateway for an activity to Dagger. It is built from eleven dependencies,
 * ranging from a Context and a result-activity delegate to user, toast, permission, analytics and
 * logout helpers. On each call, get() resolves all eleven providers in constructor order and
 * passes them to the static provideSchemeGateWayForActivity. That method forwards them to
 * SchemeGateWayForActivityModule and throws a NullPointerException if the module returns null. The
 * factory stores only the providers, so no dependency is created until get() runs.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * ActivityContext marks the Context input as an activity's context; the other three qualifiers
 * pick particular bindings of their types. No scope is given, so the binding is unscoped and every
 * injection point gets the result of a separate module call.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchemeGateWayForActivityModule_ProvideSchemeGateWayForActivityFactory implements Factory<ISchemeGateWay> {
  // Filled from the ActivityContext binding, so the gateway receives an activity rather than the
  // application context.
  public final Provider<Context> contextProvider;

  // A delegate whose type pairs an Intent input with an androidx ActivityResult output; it is
  // passed to the gateway unchanged.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> delegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // The scope handed to the gateway for coroutine work. The ApplicationScope qualifier selects
  // which CoroutineScope binding fills it.
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public SchemeGateWayForActivityModule_ProvideSchemeGateWayForActivityFactory(
      Provider<Context> contextProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> delegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.delegateProvider = delegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ISchemeGateWay get() {
    // Each provider is read once per call, left to right, so any unscoped dependency among the
    // eleven is built anew for every gateway made here.
    return provideSchemeGateWayForActivity(contextProvider.get(), delegateProvider.get(), largeObjectManagerProvider.get(), userManagerProvider.get(), toastManagerProvider.get(), preferencesProvider.get(), permissionManagerProvider.get(), scopeProvider.get(), analyticsManagerProvider.get(), usersRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  public static SchemeGateWayForActivityModule_ProvideSchemeGateWayForActivityFactory create(
      Provider<Context> contextProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> delegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SchemeGateWayForActivityModule_ProvideSchemeGateWayForActivityFactory(contextProvider, delegateProvider, largeObjectManagerProvider, userManagerProvider, toastManagerProvider, preferencesProvider, permissionManagerProvider, scopeProvider, analyticsManagerProvider, usersRepositoryProvider, logoutUseCaseProvider);
  }

  // Callers of this static form choose the values themselves, so the qualifier rules apply only
  // when Dagger goes through get(). Only the returned gateway is null-checked.
  public static ISchemeGateWay provideSchemeGateWayForActivity(Context context,
      IResultActivityDelegate<Intent, ActivityResult> delegate,
      LargeObjectManager largeObjectManager, IUserManager userManager, ToastManager toastManager,
      PreferencesManager preferences, PermissionManager permissionManager, CoroutineScope scope,
      AnalyticsManager analyticsManager, UsersRepository usersRepository,
      LogoutUseCase logoutUseCase) {
    return Preconditions.checkNotNullFromProvides(SchemeGateWayForActivityModule.INSTANCE.provideSchemeGateWayForActivity(context, delegate, largeObjectManager, userManager, toastManager, preferences, permissionManager, scope, analyticsManager, usersRepository, logoutUseCase));
  }
}
