/*
 * Fills a TicketSubCategoryFragment's injected fields from six providers given at construction.
 * Five values go to fields inherited from the base fragment, through
 * BaseFragment_MembersInjector's static helpers. This class sets largeObjectManager itself. The
 * providers are read only when injectMembers runs, so nothing is obtained until a fragment is
 * injected.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class TicketSubCategoryFragment_MembersInjector implements MembersInjector<TicketSubCategoryFragment> {
  /**
   * Provider fields are final and stored as given; injectMembers queries each one once per call.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public TicketSubCategoryFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Static twin of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TicketSubCategoryFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new TicketSubCategoryFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(TicketSubCategoryFragment instance) {
    // Inherited members are set first, in the base class's order, and the subclass's own field
    // comes last. Whether each get() returns a fresh or a shared object depends on how that
    // provider was bound.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without a MembersInjector instance; the annotation
   * names the one field it writes.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryFragment.largeObjectManager")
  public static void injectLargeObjectManager(TicketSubCategoryFragment instance,
      LargeObjectManager largeObjectManager) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.largeObjectManager = largeObjectManager;
  }
}
