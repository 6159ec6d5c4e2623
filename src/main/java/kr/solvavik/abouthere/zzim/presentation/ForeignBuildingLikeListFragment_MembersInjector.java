/*
 * Fills the injectable fields of a ForeignBuildingLikeListFragment from eight providers stored at
 * construction. injectMembers sets the five base-fragment fields through
 * BaseFragment_MembersInjector, then this fragment's three own fields through the static methods
 * below. Each static method writes one field directly, so those fields must be reachable from this
 * package. Unlike the building injector, it sets no RoomCalendarUseCase or ISchemeAction field.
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
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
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
public final class ForeignBuildingLikeListFragment_MembersInjector implements MembersInjector<ForeignBuildingLikeListFragment> {
  // The five providers from this one through eventBusProvider serve the base fragment's fields.
  // The last three serve fields declared on this fragment.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // The value comes from the binding selected by the ResultActivityForFragment qualifier on
  // injectResultActivityDelegate.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public ForeignBuildingLikeListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  // Gives the same result as the constructor, returned through the MembersInjector interface.
  public static MembersInjector<ForeignBuildingLikeListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new ForeignBuildingLikeListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, startActivityManagerProvider);
  }

  // Base fields are assigned first, then subclass fields. Each call asks every provider again, so
  // a repeated injection reassigns all eight fields.
  @Override
  public void injectMembers(ForeignBuildingLikeListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // ResultActivityForFragment marks which qualified IResultActivityDelegate binding is expected.
  // InjectedFieldSignature names the field being written.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(ForeignBuildingLikeListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // This field takes the unqualified LargeObjectManager binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListFragment.largeObjectManager")
  public static void injectLargeObjectManager(ForeignBuildingLikeListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // This field takes the BaseQualifier binding for IStartActivityManager, the same qualifier the
  // building fragment uses for this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(ForeignBuildingLikeListFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
