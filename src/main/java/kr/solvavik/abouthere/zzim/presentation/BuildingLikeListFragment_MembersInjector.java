/*
 * Fills the injectable fields of a BuildingLikeListFragment from ten providers stored at
 * construction. injectMembers first sets the five fields declared for the base fragment by calling
 * BaseFragment_MembersInjector. It then sets this fragment's own five fields through the static
 * inject methods below. Each static method assigns one field directly, so those fields must be
 * reachable from this package. The fragment should not read any of these fields before
 * injectMembers has run on it.
 */
package kr.solvavik.abouthere.zzim.presentation;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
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

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingLikeListFragment_MembersInjector implements MembersInjector<BuildingLikeListFragment> {
  // The five providers from this one through eventBusProvider feed fields set by
  // BaseFragment_MembersInjector. The remaining five feed fields declared on the fragment itself.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // The value comes from the binding chosen by the ResultActivityForFragment qualifier on
  // injectResultActivityDelegate. That binding is distinct from any unqualified
  // IResultActivityDelegate binding.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public BuildingLikeListFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  // Returns the injector through the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<BuildingLikeListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new BuildingLikeListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, schemeActionProvider, startActivityManagerProvider);
  }

  // Base-class fields are assigned before subclass fields. Each call asks every provider again, so
  // injecting the same fragment twice reassigns all ten fields, possibly with new objects if a
  // provider is unscoped.
  @Override
  public void injectMembers(BuildingLikeListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These five calls use the static helpers in this class because the target fields belong to
    // BuildingLikeListFragment itself, not to the base fragment.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // InjectedFieldSignature records the exact field that is written. ResultActivityForFragment
  // marks which qualified binding this field expects.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(BuildingLikeListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // This field takes an unqualified LargeObjectManager binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment.largeObjectManager")
  public static void injectLargeObjectManager(BuildingLikeListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The RoomCalendarUseCase field is also unqualified. The foreign fragment's injector has no
  // counterpart for it.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(BuildingLikeListFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // BaseQualifier selects the qualified ISchemeAction binding. Together with
  // ResultActivityForFragment, it is one of the two qualifiers listed in the class-level
  // QualifierMetadata.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(BuildingLikeListFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // This field also uses the BaseQualifier binding, for IStartActivityManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.BuildingLikeListFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(BuildingLikeListFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
