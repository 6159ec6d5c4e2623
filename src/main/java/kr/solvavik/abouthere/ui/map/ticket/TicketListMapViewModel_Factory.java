/*
 * Builds TicketListMapViewModel instances for Dagger from four providers: a context, a location
 * manager, a permission manager and a ticket product repository. get takes one value from each
 * provider per call and passes them to newInstance in constructor order. Every call therefore
 * returns a new view model. The qualifier metadata marks the context dependency as the
 * application-qualified context.
 */
package kr.solvavik.abouthere.ui.map.ticket;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TicketListMapViewModel_Factory implements Factory<TicketListMapViewModel> {
  /**
   * Provides the context carrying the application qualifier named in the class metadata.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<TicketProductRepository> ticketProductRepositoryProvider;

  public TicketListMapViewModel_Factory(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TicketProductRepository> ticketProductRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.ticketProductRepositoryProvider = ticketProductRepositoryProvider;
  }

  @Override
  public TicketListMapViewModel get() {
    // Argument order must follow the view model's constructor: context, location manager,
    // permission manager, repository.
    return newInstance(contextProvider.get(), locationManagerProvider.get(), permissionManagerProvider.get(), ticketProductRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is built until get is called.
   */
  public static TicketListMapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TicketProductRepository> ticketProductRepositoryProvider) {
    return new TicketListMapViewModel_Factory(contextProvider, locationManagerProvider, permissionManagerProvider, ticketProductRepositoryProvider);
  }

  /**
   * Static, so a component that already holds resolved values can construct the view model
   * directly without going through the provider fields.
   */
  public static TicketListMapViewModel newInstance(Context context,
      GCLocationManager locationManager, PermissionManager permissionManager,
      TicketProductRepository ticketProductRepository) {
    return new TicketListMapViewModel(context, locationManager, permissionManager, ticketProductRepository);
  }
}
