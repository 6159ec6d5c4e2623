/*
 * Builds SingleBuildingListViewModel instances from three providers stored at construction. Each
 * get() call asks every provider for a value and passes them to the view model constructor in a
 * fixed order: context, location manager, calendar use case. create() wires the factory, and
 * newInstance() builds directly from values already in hand. The qualifier metadata names the
 * ApplicationContext qualifier, which applies to the only Context dependency here.
 */
package kr.solvavik.abouthere.ui.building;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingleBuildingListViewModel_Factory implements Factory<SingleBuildingListViewModel> {
  /**
   * The fields hold providers, not values, so nothing is looked up until get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public SingleBuildingListViewModel_Factory(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
  }

  @Override
  public SingleBuildingListViewModel get() {
    // Each call builds a new view model, and no instance is kept, so any reuse depends on the
    // caller that stores the result.
    return newInstance(contextProvider.get(), locationManagerProvider.get(), roomCalendarUseCaseProvider.get());
  }

  public static SingleBuildingListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    return new SingleBuildingListViewModel_Factory(contextProvider, locationManagerProvider, roomCalendarUseCaseProvider);
  }

  public static SingleBuildingListViewModel newInstance(Context context,
      GCLocationManager locationManager, RoomCalendarUseCase roomCalendarUseCase) {
    return new SingleBuildingListViewModel(context, locationManager, roomCalendarUseCase);
  }
}
