/*
 * Fills the injected fields of a TicketListMapFragment from eight providers. On each call,
 * injectMembers takes a value from each provider and hands it to the setter of the class that
 * declares the field. Five go through the base fragment's injector, two through the base map
 * fragment's injector, and the large-object manager through the local setter. The providers are
 * fixed at construction, so one injector can serve many fragments.
 */
package kr.solvavik.abouthere.ui.map.ticket;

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
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

@QualifierMetadata
@DaggerGenerated
public final class TicketListMapFragment_MembersInjector implements MembersInjector<TicketListMapFragment> {
  /**
   * Each provider is read once per injectMembers call. Whether it returns a shared object or a new
   * one depends on that binding's scope, not on this class.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public TicketListMapFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Static entry point that returns the injector through its interface type; it behaves the same
   * as calling the constructor.
   */
  public static MembersInjector<TicketListMapFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new TicketListMapFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(TicketListMapFragment instance) {
    // Fields declared higher in the class hierarchy are set first: those of the base fragment,
    // then the map base, then this class's own field.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * Records the qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.ticket.TicketListMapFragment.largeObjectManager")
  public static void injectLargeObjectManager(TicketListMapFragment instance,
      LargeObjectManager largeObjectManager) {
    // The field is assigned directly, so it must be visible from this package and not private.
    instance.largeObjectManager = largeObjectManager;
  }
}
