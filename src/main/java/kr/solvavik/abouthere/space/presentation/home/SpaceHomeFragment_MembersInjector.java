/*
 * Dagger MembersInjector that sets SpaceHomeFragment's injected fields. It keeps one Provider for
 * each dependency. injectMembers calls get on each provider and passes the value to a setter: five
 * go to BaseFragment_MembersInjector for fields of the base fragment, two go to
 * SpaceBaseBindingFragment_MembersInjector, and four go to this class's own static setters for
 * fields that SpaceHomeFragment declares. The static setters are public, so code elsewhere can set
 * a single field without building an injector.
 */
package kr.solvavik.abouthere.space.presentation.home;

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
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class SpaceHomeFragment_MembersInjector implements MembersInjector<SpaceHomeFragment> {
  /**
   * Providers are stored instead of resolved values. Each one is asked for a value only when
   * injectMembers runs, so every injection queries it again.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  /**
   * The type arguments have to match the binding exactly, as IResultActivityDelegate<Intent,
   * ActivityResult>, or Dagger cannot pair this provider with it.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<INavigationController> navigationControllerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  /**
   * The constructor only stores the eleven providers, in the order they are given. Nothing is
   * resolved here.
   */
  public SpaceHomeFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<INavigationController> navigationControllerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<SpaceWishDao> spaceWishDaoProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<SpaceHomeFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<INavigationController> navigationControllerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<SpaceWishDao> spaceWishDaoProvider) {
    return new SpaceHomeFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, dialogManagerProvider, resultActivityDelegateProvider, navigationControllerProvider, largeObjectManagerProvider, schemeActionProvider, spaceWishDaoProvider);
  }

  @Override
  public void injectMembers(SpaceHomeFragment instance) {
    // Fields declared on the superclasses are set first: BaseFragment's come before
    // SpaceBaseBindingFragment's, and SpaceHomeFragment's own fields come last.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The dialog manager and the result-activity delegate are fields of SpaceBaseBindingFragment,
    // so that class's injector sets them.
    SpaceBaseBindingFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    SpaceBaseBindingFragment_MembersInjector.injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    // The last four fields are declared on SpaceHomeFragment and are set through the setters
    // below.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectSpaceWishDao(instance, spaceWishDaoProvider.get());
  }

  /**
   * InjectedFieldSignature names the target field. The setter assigns
   * instance.navigationController directly, so that field cannot be private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment.navigationController")
  public static void injectNavigationController(SpaceHomeFragment instance,
      INavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * The setter writes the given manager straight into the fragment's largeObjectManager field,
   * with no checks of its own.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(SpaceHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SpaceHomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  /**
   * SpaceWishDao is also requested by SpaceHomeViewModel_Factory. Whether the two get the same
   * object depends on how its binding is scoped.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.home.SpaceHomeFragment.spaceWishDao")
  public static void injectSpaceWishDao(SpaceHomeFragment instance, SpaceWishDao spaceWishDao) {
    instance.spaceWishDao = spaceWishDao;
  }
}
