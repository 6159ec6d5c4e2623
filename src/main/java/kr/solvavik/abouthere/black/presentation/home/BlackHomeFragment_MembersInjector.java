/*
 * Dagger members injector that fills the injected fields of a BlackHomeFragment. It holds one
 * Provider per dependency, eleven in all. injectMembers calls each provider once and hands the
 * first five values to BaseFragment_MembersInjector. It then assigns the remaining six through the
 * static inject methods below. Those static methods can also be called on their own with values
 * already in hand, and their qualifier annotations record which binding each field takes.
 */
package kr.solvavik.abouthere.black.presentation.home;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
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
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

/**
 * Records the two qualifiers that appear on the injected fields; a field carrying one of them is
 * matched only to a binding with that same qualifier.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class BlackHomeFragment_MembersInjector implements MembersInjector<BlackHomeFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // The delegate type is parameterised on Intent and ActivityResult, and this provider resolves to
  // the binding qualified with ResultActivityForFragment, as the annotation on
  // injectResultActivityDelegate shows.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  // Providers must come in this exact order, matching create and injectMembers. They are only
  // stored, not called, so nothing is resolved until injectMembers runs.
  public BlackHomeFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
  }

  // Static factory the component uses; it only forwards its eleven providers to the constructor in
  // the same order.
  public static MembersInjector<BlackHomeFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    return new BlackHomeFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, schemeActionProvider, startActivityManagerProvider, firebaseActionProvider, roomCalendarUseCaseProvider);
  }

  @Override
  public void injectMembers(BlackHomeFragment instance) {
    // These five values go through BaseFragment_MembersInjector's static methods instead of being
    // assigned here.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Fields are set one by one in this order; if a provider throws, every field after it stays
    // unset.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
  }

  // Assigns the field directly, so resultActivityDelegate must stay visible to this package.
  // ResultActivityForFragment marks which qualified binding the component passes in.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(BlackHomeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // No qualifier here, so the unqualified LargeObjectManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(BlackHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // BaseQualifier selects the qualified ISchemeAction binding; an unqualified ISchemeAction would
  // not satisfy this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(BlackHomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Also qualified with BaseQualifier, so only the BaseQualifier IStartActivityManager binding
  // fits.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(BlackHomeFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // The signature string names the field, firebase, even though its provider is called
  // firebaseActionProvider.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(BlackHomeFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // Unqualified RoomCalendarUseCase, the same type that BlackHomeViewModel_Factory also receives.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.home.BlackHomeFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(BlackHomeFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }
}
