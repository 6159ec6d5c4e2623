/*
 * Fills the injected fields of a CategoryFragment from fifteen providers that the constructor
 * stores. injectMembers passes five values to the setters of BaseFragment_MembersInjector and nine
 * to the setters of GCWebFragment_MembersInjector. It sets only the firebase field through this
 * class's own setter. The fragment is passed to both helper classes, so it must be assignable to
 * the parameter types of their setters, and most of its injected fields live in superclasses. Each
 * provider is asked once per injectMembers call.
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
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.network.NetworkConfigHelper;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.base.webview.GCWebFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * Only BaseQualifier is listed, matching the single annotated setter in this class,
 * injectFirebase.
 */
@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * One provider for each injected field. Each is public and final, assigned once in the
   * constructor and read on each injectMembers call.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * The providers from here through schemeActionProvider feed the fields that
   * GCWebFragment_MembersInjector sets.
   */
  public final Provider<TManager> tManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<NetworkConfigHelper> networkConfigHelperProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  /**
   * This class's metadata lists no ResultActivityForFragment qualifier for this delegate. The
   * CategoryBuildingListFragment injector, by contrast, marks its own delegate setter with
   * ResultActivityForFragment.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  /**
   * Feeds the one field that CategoryFragment declares itself. The provider must supply the
   * FirebaseAction bound under BaseQualifier.
   */
  public final Provider<FirebaseAction> firebaseProvider;

  /**
   * Stores all fifteen providers without calling any of them, so no dependency is built until
   * injectMembers runs.
   */
  public CategoryFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<TManager> tManagerProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<NetworkConfigHelper> networkConfigHelperProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.tManagerProvider = tManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.networkConfigHelperProvider = networkConfigHelperProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.firebaseProvider = firebaseProvider;
  }

  /**
   * Returns a new injector on each call. It forwards its arguments unchanged, so their order must
   * match the constructor's.
   */
  public static MembersInjector<CategoryFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<TManager> tManagerProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<NetworkConfigHelper> networkConfigHelperProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseProvider) {
    return new CategoryFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, tManagerProvider, permissionManagerProvider, largeObjectManagerProvider, networkConfigHelperProvider, roomCalendarUseCaseProvider, foreignRecentSearchUseCaseProvider, startActivityManagerProvider, resultActivityDelegateProvider, schemeActionProvider, firebaseProvider);
  }

  /**
   * Sets the fields in a fixed order: base fields first, then web-fragment fields, then firebase.
   * Each provider is called exactly once per call, and the fragment should not rely on these
   * fields until this method returns.
   */
  @Override
  public void injectMembers(CategoryFragment instance) {
    // These five setters belong to BaseFragment_MembersInjector and write the same five base
    // fields that CategoryBuildingListFragment's injector sets.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These nine setters belong to GCWebFragment_MembersInjector, so the fields they write are
    // declared on a superclass rather than on CategoryFragment.
    GCWebFragment_MembersInjector.injectTManager(instance, tManagerProvider.get());
    GCWebFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    GCWebFragment_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    GCWebFragment_MembersInjector.injectNetworkConfigHelper(instance, networkConfigHelperProvider.get());
    GCWebFragment_MembersInjector.injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    GCWebFragment_MembersInjector.injectForeignRecentSearchUseCase(instance, foreignRecentSearchUseCaseProvider.get());
    GCWebFragment_MembersInjector.injectStartActivityManager(instance, startActivityManagerProvider.get());
    GCWebFragment_MembersInjector.injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    GCWebFragment_MembersInjector.injectSchemeAction(instance, schemeActionProvider.get());
    // The only field set through this class's own setter, because firebase is declared on
    // CategoryFragment itself.
    injectFirebase(instance, firebaseProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. The BaseQualifier annotation selects
   * the FirebaseAction binding registered under that qualifier.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(CategoryFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
