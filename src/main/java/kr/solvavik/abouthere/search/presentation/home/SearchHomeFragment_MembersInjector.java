/*
 * Fills a SearchHomeFragment's injectable fields from eleven providers. injectMembers first sets
 * the five fields declared by the base fragment through the base fragment's injector, then the six
 * fields of SearchHomeFragment itself through the static inject methods. Qualifier annotations on
 * those methods record which binding feeds startActivityManager, foreignRecentSearchUseCase,
 * schemeAction and resultActivityDelegate.
 */
package kr.solvavik.abouthere.search.presentation.home;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.INavigationController;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

/**
 * Names the two qualifier annotations carried by some of the bindings injected here.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment"
})
@DaggerGenerated
public final class SearchHomeFragment_MembersInjector implements MembersInjector<SearchHomeFragment> {
  // Feeds the base fragment's analytics manager field, not a field declared by SearchHomeFragment.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<INavigationController> navigationControllerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // The providers are only stored here; none of them is asked for a value until injectMembers
  // runs.
  public SearchHomeFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<INavigationController> navigationControllerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // The component's entry for building this injector; it forwards the providers unchanged and in
  // the same order.
  public static MembersInjector<SearchHomeFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<INavigationController> navigationControllerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new SearchHomeFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, largeObjectManagerProvider, navigationControllerProvider, startActivityManagerProvider, foreignRecentSearchUseCaseProvider, resultActivityDelegateProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(SearchHomeFragment instance) {
    // Each get() is called once per injection, so whether instances are shared with other objects
    // depends on each binding's scope and not on this class.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // From here on the fields belong to SearchHomeFragment itself; they are assigned directly, so
    // they must be reachable from this package.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectForeignRecentSearchUseCase(instance, foreignRecentSearchUseCaseProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Records, as a fully qualified class name plus field name, the field that this setter writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(SearchHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    // Public and static, so this single field can be set without running injectMembers.
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment.navigationController")
  public static void injectNavigationController(SearchHomeFragment instance,
      INavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  // BaseQualifier selects the qualified IStartActivityManager binding rather than an unqualified
  // one.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(SearchHomeFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment.foreignRecentSearchUseCase")
  @BaseQualifier
  public static void injectForeignRecentSearchUseCase(SearchHomeFragment instance,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase) {
    instance.foreignRecentSearchUseCase = foreignRecentSearchUseCase;
  }

  // The ResultActivityForFragment qualifier and the Intent-to-ActivityResult type arguments
  // together select the delegate binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(SearchHomeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Uses the same qualifier as the start-activity manager and the foreign recent search use case.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SearchHomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
