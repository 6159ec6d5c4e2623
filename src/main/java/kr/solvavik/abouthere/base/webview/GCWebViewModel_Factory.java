/*
 * Builds GCWebViewModel instances for Dagger from seventeen dependency providers. The constructor
 * and create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from every provider and hands them to newInstance(), which calls the view model
 * constructor. Each get() therefore yields a distinct view model, while each provider decides
 * whether its own value is shared or fresh. The parameter order in the constructor, get(),
 * create() and newInstance() must all match the GCWebViewModel constructor, so adding or removing
 * a dependency means editing all four lists together.
 */
package kr.solvavik.abouthere.base.webview;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.delegates.RefreshTokenUseCaseDelegate;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.ISignOutUseCase;
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.webview.js.GCJsInterface;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty scope marker records that this binding has no scope, so nothing here caches the
 * result. The qualifier list names the qualifier annotations used among the injected dependencies,
 * so the graph keeps qualified bindings apart from plain ones of the same type.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class GCWebViewModel_Factory implements Factory<GCWebViewModel> {
  // Providers are held rather than values, so each dependency is fetched only when get() runs, not
  // when the component wires up the factory. Every field is final and set once in the constructor.
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<ISignOutUseCase> signOutUseCaseProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<RefreshTokenUseCaseDelegate> refreshTokenUseCaseDelegateProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider;

  public final Provider<RecentAreaUseCase> recentAreaUseCaseProvider;

  public final Provider<GCJsInterface> gcJsInterfaceProvider;

  // Stores each provider unchanged and does no checks, so a provider that cannot supply its value
  // only fails later, when get() calls it.
  public GCWebViewModel_Factory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<ISignOutUseCase> signOutUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<RefreshTokenUseCaseDelegate> refreshTokenUseCaseDelegateProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<RecentAreaUseCase> recentAreaUseCaseProvider,
      Provider<GCJsInterface> gcJsInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.refreshTokenUseCaseDelegateProvider = refreshTokenUseCaseDelegateProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.foreignRecentSearchDaoProvider = foreignRecentSearchDaoProvider;
    this.recentAreaUseCaseProvider = recentAreaUseCaseProvider;
    this.gcJsInterfaceProvider = gcJsInterfaceProvider;
  }

  @Override
  public GCWebViewModel get() {
    // Resolves the providers left to right in constructor order; if any provider throws, no view
    // model is built and the exception reaches the caller. Example: two calls to get() produce two
    // separate GCWebViewModel objects, even when a provider hands the same instance to both.
    return newInstance(contextProvider.get(), userManagerProvider.get(), brazeManagerProvider.get(), signOutUseCaseProvider.get(), analyticsActionProvider.get(), userActionLogManagerProvider.get(), firebaseCrashlyticsProvider.get(), refreshTokenUseCaseDelegateProvider.get(), foreignRecentSearchUseCaseProvider.get(), eventBusProvider.get(), toastManagerProvider.get(), recentManagerProvider.get(), preferencesManagerProvider.get(), roomCalendarUseCaseProvider.get(), foreignRecentSearchDaoProvider.get(), recentAreaUseCaseProvider.get(), gcJsInterfaceProvider.get());
  }

  // Static entry point for building the factory; it only forwards to the constructor, so it adds
  // no caching, and calling it twice gives two independent factories over the same providers.
  public static GCWebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<ISignOutUseCase> signOutUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<RefreshTokenUseCaseDelegate> refreshTokenUseCaseDelegateProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<RecentAreaUseCase> recentAreaUseCaseProvider,
      Provider<GCJsInterface> gcJsInterfaceProvider) {
    return new GCWebViewModel_Factory(contextProvider, userManagerProvider, brazeManagerProvider, signOutUseCaseProvider, analyticsActionProvider, userActionLogManagerProvider, firebaseCrashlyticsProvider, refreshTokenUseCaseDelegateProvider, foreignRecentSearchUseCaseProvider, eventBusProvider, toastManagerProvider, recentManagerProvider, preferencesManagerProvider, roomCalendarUseCaseProvider, foreignRecentSearchDaoProvider, recentAreaUseCaseProvider, gcJsInterfaceProvider);
  }

  // Builds the view model from values that are already resolved, so callers holding instances
  // rather than providers can skip the providers entirely. It is also the single place where the
  // argument order is mapped onto the GCWebViewModel constructor.
  public static GCWebViewModel newInstance(Context context, IUserManager userManager,
      IBrazeManager brazeManager, ISignOutUseCase signOutUseCase, AnalyticsAction analyticsAction,
      IUserActionLogManager userActionLogManager, IFirebaseCrashlytics firebaseCrashlytics,
      RefreshTokenUseCaseDelegate refreshTokenUseCaseDelegate,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase, EventBus eventBus,
      ToastManager toastManager, IRecentManager recentManager, PreferencesManager preferencesManager,
      RoomCalendarUseCase roomCalendarUseCase, ForeignRecentSearchDao foreignRecentSearchDao,
      RecentAreaUseCase recentAreaUseCase, GCJsInterface gcJsInterface) {
    return new GCWebViewModel(context, userManager, brazeManager, signOutUseCase, analyticsAction, userActionLogManager, firebaseCrashlytics, refreshTokenUseCaseDelegate, foreignRecentSearchUseCase, eventBus, toastManager, recentManager, preferencesManager, roomCalendarUseCase, foreignRecentSearchDao, recentAreaUseCase, gcJsInterface);
  }
}
