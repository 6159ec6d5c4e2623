/*
 * Fills the injectable fields of a BlackListFragment from eleven providers. The constructor, or
 * create, only stores one provider per dependency. injectMembers then calls get() on each provider
 * and passes the result to one of two places. Five go to BaseFragment_MembersInjector, for the
 * fields set at the base-fragment level. The other six go to this class's static setters, for
 * fields on BlackListFragment itself. The setters assign the fragment's fields directly from this
 * package, so those fields cannot be private. Any other injector can also call a setter to set a
 * single field.
 */
package kr.solvavik.abouthere.black.presentation.list;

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
 * Names the two qualifier annotations that appear on the setters below. These are
 * ResultActivityForFragment on the result delegate, and BaseQualifier on the scheme action, the
 * start-activity manager and the Firebase action.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
  // Each provider is asked for a value on every injectMembers call. The binding that supplied the
  // provider decides whether that value is shared or new each time.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public BlackListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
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

  // Static factory that the component calls instead of the constructor. It takes the same
  // arguments in the same order and returns the injector typed as a plain MembersInjector.
  public static MembersInjector<BlackListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    return new BlackListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, schemeActionProvider, startActivityManagerProvider, firebaseActionProvider, roomCalendarUseCaseProvider);
  }

  // Fields handled by the base-fragment injector are set first, then this fragment's own fields.
  // Each provider is resolved once per call. Injecting the same fragment twice would therefore
  // overwrite every field, with new objects wherever the binding is unscoped.
  @Override
  public void injectMembers(BlackListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
  }

  // The ResultActivityForFragment qualifier selects which IResultActivityDelegate of Intent and
  // ActivityResult the component supplies. An unqualified binding of the same type would not be
  // used here.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.list.BlackListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(BlackListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // No qualifier applies, so the component's plain LargeObjectManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.list.BlackListFragment.largeObjectManager")
  public static void injectLargeObjectManager(BlackListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // BaseQualifier picks which ISchemeAction binding fills this field. The same qualifier marks the
  // startActivityManager and firebase setters below, so all three take their BaseQualifier
  // bindings.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.list.BlackListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(BlackListFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.list.BlackListFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(BlackListFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.list.BlackListFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(BlackListFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // Unqualified, like largeObjectManager. The same RoomCalendarUseCase binding is also handed to
  // BlackListViewModel by its factory.
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.list.BlackListFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(BlackListFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }
}
