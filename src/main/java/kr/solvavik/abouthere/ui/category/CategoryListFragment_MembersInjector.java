/*
 * Fills the injectable fields of a CategoryListFragment from eleven Dagger providers held since
 * construction. injectMembers calls get() on each provider once per call: the first five values go
 * to the static setters of BaseFragment_MembersInjector for fields the fragment inherits, and the
 * last six go to the static setters below for the fragment's own fields. Each static setter is a
 * single field assignment, so one field can also be injected on its own without a provider.
 * Nothing is cached here, so whether two injections receive the same object depends only on how
 * each provider's get() is scoped.
 */
package kr.solvavik.abouthere.ui.category;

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
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

/**
 * Lists the qualifier annotations that the injected bindings use; they correspond to the
 * ResultActivityForFragment mark on the delegate setter and the BaseQualifier marks on the
 * FirebaseAction and ISchemeAction setters.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  // Providers are stored instead of values, so every injectMembers call asks for its instances at
  // that moment rather than reusing ones resolved when this injector was built.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Bound under the ResultActivityForFragment qualifier and typed over Intent and ActivityResult;
  // an unqualified binding of the same type would not be used here.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Keeps the eleven providers in the same order that create() and the injection sequence use;
  // every provider type differs, so a swapped argument fails to compile rather than injecting the
  // wrong object.
  public CategoryListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<ISchemeAction> schemeActionProvider) {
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
    this.schemeActionProvider = schemeActionProvider;
  }

  // Static entry point equivalent to the constructor, so callers can obtain the injector as the
  // MembersInjector interface.
  public static MembersInjector<CategoryListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new CategoryListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, hackleManagerProvider, firebaseActionProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectHackleManager(instance, hackleManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Assigns the field directly, which requires resultActivityDelegate to be visible from this
  // package; the same holds for each setter below.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(CategoryListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryListFragment.largeObjectManager")
  public static void injectLargeObjectManager(CategoryListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryListFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(CategoryListFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryListFragment.hackleManager")
  public static void injectHackleManager(CategoryListFragment instance,
      HackleManager hackleManager) {
    instance.hackleManager = hackleManager;
  }

  // The BaseQualifier mark ties this field to the qualified FirebaseAction binding, matching the
  // qualifier on firebaseActionProvider's source.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryListFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(CategoryListFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // Like injectFirebase, this takes the BaseQualifier-qualified ISchemeAction binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(CategoryListFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
