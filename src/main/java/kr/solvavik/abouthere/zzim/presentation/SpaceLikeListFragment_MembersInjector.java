/*
 * Fills the injectable fields of a SpaceLikeListFragment after the object already exists. The
 * injector holds ten Providers. injectMembers pulls one value from each, first setting the five
 * fields inherited from the base fragment through BaseFragment_MembersInjector, then the five
 * declared on SpaceLikeListFragment through the static inject methods below. Those static methods
 * assign fields directly, so the fields must not be private. Nothing is cached: a second
 * injectMembers call asks every provider again and overwrites each field.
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
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;

/**
 * The two qualifiers listed here match the annotations on the inject methods.
 * ResultActivityForFragment applies to resultActivityDelegate, and BaseQualifier applies to
 * schemeAction and startActivityManager.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class SpaceLikeListFragment_MembersInjector implements MembersInjector<SpaceLikeListFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Dagger matches bindings by full generic type plus qualifier. The bound delegate must therefore
  // be exactly IResultActivityDelegate<Intent, ActivityResult> under ResultActivityForFragment; a
  // different type argument is a separate, unsatisfied key.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Gives the fragment its own SpaceWishDao reference, supplied by whatever instance this provider
  // returns at injection time.
  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public SpaceLikeListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    // The constructor only stores the providers. No provider is called until injectMembers, so
    // creating the injector never builds a dependency.
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<SpaceLikeListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    // All ten provider types are distinct, so an argument swapped in position fails to compile
    // instead of silently crossing wires.
    return new SpaceLikeListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, spaceWishDaoProvider, schemeActionProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(SpaceLikeListFragment instance) {
    // Inherited fields are set first, then the fragment's own, and the order matches the
    // constructor. Every step is a plain assignment with no reads between them, so the order does
    // not change the resulting values.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Each provider is called exactly once per injectMembers call. With ten providers, one
    // injection performs ten get() calls, and an unscoped binding yields a new object each time.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSpaceWishDao(instance, spaceWishDaoProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // The inject methods are static and public, so a caller can set a single field without building
  // the injector. InjectedFieldSignature records the target field by its full name for Dagger's
  // own bookkeeping.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment.largeObjectManager")
  public static void injectLargeObjectManager(SpaceLikeListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The qualifier on this method mirrors the one on the fragment field, so only the
  // ResultActivityForFragment binding of this type is used to fill it.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(SpaceLikeListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment.spaceWishDao")
  public static void injectSpaceWishDao(SpaceLikeListFragment instance,
      SpaceWishDao spaceWishDao) {
    // The DAO reference is assigned as given; a null from the provider would be stored without any
    // check.
    instance.spaceWishDao = spaceWishDao;
  }

  // BaseQualifier selects the qualified ISchemeAction binding; an unqualified ISchemeAction
  // binding would not be used to fill this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SpaceLikeListFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.SpaceLikeListFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(SpaceLikeListFragment instance,
      IStartActivityManager startActivityManager) {
    // This is the last assignment in injectMembers, so once it returns all ten fields are set.
    instance.startActivityManager = startActivityManager;
  }
}
