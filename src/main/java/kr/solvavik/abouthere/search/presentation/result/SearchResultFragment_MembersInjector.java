/*
 * Fills SearchResultFragment's injected fields from eleven providers passed in at construction.
 * injectMembers asks each provider for a value at call time. It sets the five fields declared on
 * the base fragment through BaseFragment_MembersInjector, then the six fields of
 * SearchResultFragment itself through the static inject methods here. Those static methods assign
 * the fields directly, so the fields cannot be private. Each value's qualifier must also match the
 * binding named on its method.
 */
package kr.solvavik.abouthere.search.presentation.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

/**
 * Lists the qualifiers used by the bindings this injector requests: ResultActivityForFragment and
 * BaseQualifier.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  // Providers are stored rather than values, so nothing is resolved until injectMembers runs.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Bound under the ResultActivityForFragment qualifier, matching the annotation on
  // injectResultActivityDelegate.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  // Both firebaseActionProvider and startActivityManagerProvider supply BaseQualifier bindings,
  // matching the annotations on their inject methods.
  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public SearchResultFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  // Static entry for building the injector; it takes the same eleven providers in the same order
  // as the constructor and does nothing else.
  public static MembersInjector<SearchResultFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new SearchResultFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, hackleManagerProvider, firebaseActionProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Base fragment fields are set first: analytics, user, config, toast, then event bus. Each
    // get() happens just before its assignment, so a provider that throws leaves every later field
    // unset.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // From here on, the fields belong to SearchResultFragment rather than its base.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectHackleManager(instance, hackleManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // InjectedFieldSignature names the target field; the ResultActivityForFragment qualifier here
  // requires the delegate binding provided under that same qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.SearchResultFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(SearchResultFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Plain assignment with no null check; whatever the provider returned is stored as is.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.SearchResultFragment.largeObjectManager")
  public static void injectLargeObjectManager(SearchResultFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.SearchResultFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(SearchResultFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // Same pattern for each remaining field: one static setter per field, named after it and
  // callable without an injector instance.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.SearchResultFragment.hackleManager")
  public static void injectHackleManager(SearchResultFragment instance,
      HackleManager hackleManager) {
    instance.hackleManager = hackleManager;
  }

  // BaseQualifier means the FirebaseAction taken here is the qualified binding, not an unqualified
  // one.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.SearchResultFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(SearchResultFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // The last setter called by injectMembers; it also takes the BaseQualifier binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.result.SearchResultFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(SearchResultFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
