/*
 * Fills the injected fields of a SpaceListFragment from eleven providers. The constructor and the
 * static create() store each provider in a final field. injectMembers takes one value from each
 * provider and passes the first five to BaseFragment_MembersInjector, the next two to
 * SpaceBaseBindingFragment_MembersInjector, and the last four to this class's static setters.
 * Those setters write straight into SpaceListFragment fields, so those fields must stay accessible
 * from this package and keep the names recorded in InjectedFieldSignature.
 */
package kr.solvavik.abouthere.space.presentation.list;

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
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SpaceListFragment_MembersInjector implements MembersInjector<SpaceListFragment> {
  // Providers are stored instead of values so that each injectMembers call gets its objects from
  // get(); whether an object is new or shared depends on the scope of its binding.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // Parameter order matches the field order and the positions that create() passes; swapping two
  // arguments would wire the wrong provider to a field only if their types matched.
  public SpaceListFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  // Static entry point used by the component to build the injector; it forwards its eleven
  // providers to the constructor unchanged.
  public static MembersInjector<SpaceListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SpaceListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, dialogManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, spaceWishDaoProvider, preferencesManagerProvider);
  }

  // Inherited fields are set before this class's own fields, and each provider's get() is called
  // exactly once per injection.
  @Override
  public void injectMembers(SpaceListFragment instance) {
    // These five fields belong to the base fragment type and are set through that type's own
    // injector.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These two fields are owned by SpaceBaseBindingFragment, which Hilt_SpaceListFragment
    // extends.
    SpaceBaseBindingFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    SpaceBaseBindingFragment_MembersInjector.injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    // The remaining four fields are SpaceListFragment's own, set by the static methods below.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectSpaceWishDao(instance, spaceWishDaoProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  // InjectedFieldSignature names the target field by its fully qualified name. The setter only
  // assigns the value it is given, so whatever the provider returned is stored as is.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.list.SpaceListFragment.largeObjectManager")
  public static void injectLargeObjectManager(SpaceListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Same pattern as above: a direct assignment to the fragment's roomCalendarUseCase field.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.list.SpaceListFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(SpaceListFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // Direct assignment; the fragment's spaceWishDao field then holds the provider's result for this
  // injection.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.list.SpaceListFragment.spaceWishDao")
  public static void injectSpaceWishDao(SpaceListFragment instance, SpaceWishDao spaceWishDao) {
    instance.spaceWishDao = spaceWishDao;
  }

  // Last setter called by injectMembers, so preferencesManager is the final field filled in.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.list.SpaceListFragment.preferencesManager")
  public static void injectPreferencesManager(SpaceListFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
