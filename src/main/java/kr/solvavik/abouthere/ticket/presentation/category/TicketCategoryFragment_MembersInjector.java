/*
 * Sets the injectable fields of a TicketCategoryFragment from eight providers. injectMembers first
 * fills the five fields declared on the base fragment through BaseFragment_MembersInjector, then
 * the three fields declared on TicketCategoryFragment itself. Each provider is read once per
 * injectMembers call. Whether repeated calls return the same object depends on each binding's
 * scope, not on this class. The static inject methods assign a single field directly and can be
 * called without an injector instance.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.INavigationController;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketCategoryFragment_MembersInjector implements MembersInjector<TicketCategoryFragment> {
  // Providers are stored rather than values, so nothing is resolved until injectMembers runs.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Supplies the binding qualified with @BaseQualifier, not an unqualified IBrazeManager.
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<INavigationController> navigationControllerProvider;

  // Arguments are positional and must keep this order; create() forwards them unchanged.
  public TicketCategoryFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<INavigationController> navigationControllerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  // Static entry point returning the injector as a MembersInjector; it adds no behavior beyond the
  // constructor.
  public static MembersInjector<TicketCategoryFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<INavigationController> navigationControllerProvider) {
    return new TicketCategoryFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, largeObjectManagerProvider, brazeManagerProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(TicketCategoryFragment instance) {
    // The base-class fields come first: analytics, user manager, app config, toast manager and
    // event bus. They are set by the base fragment's own static injectors.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The three fields declared on TicketCategoryFragment follow, using this class's static
    // methods.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectBrazeManager(instance, brazeManagerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  // @InjectedFieldSignature records which field this method writes. The direct assignment requires
  // that field to be non-private.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragment.largeObjectManager")
  public static void injectLargeObjectManager(TicketCategoryFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // @BaseQualifier on this method matches the qualifier on the field, so the qualified
  // IBrazeManager binding is the one assigned.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragment.brazeManager")
  @BaseQualifier
  public static void injectBrazeManager(TicketCategoryFragment instance, IBrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryFragment.navigationController")
  public static void injectNavigationController(TicketCategoryFragment instance,
      INavigationController navigationController) {
    // Assigns the navigation controller as given; the method does no null check.
    instance.navigationController = navigationController;
  }
}
