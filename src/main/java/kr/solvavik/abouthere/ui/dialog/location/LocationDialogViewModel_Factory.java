/*
 * Builds LocationDialogViewModel from a LocationDao provider. get fetches a DAO on each call and
 * passes it to newInstance, which calls the constructor. create only stores the provider.
 */
package kr.solvavik.abouthere.ui.dialog.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.LocationDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDialogViewModel_Factory implements Factory<LocationDialogViewModel> {
  public final Provider<LocationDao> locationDaoProvider;

  public LocationDialogViewModel_Factory(Provider<LocationDao> locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationDialogViewModel get() {
    return newInstance(locationDaoProvider.get());
  }

  public static LocationDialogViewModel_Factory create(Provider<LocationDao> locationDaoProvider) {
    return new LocationDialogViewModel_Factory(locationDaoProvider);
  }

  /**
   * Builds the ViewModel directly from a DAO that is already in hand.
   */
  public static LocationDialogViewModel newInstance(LocationDao locationDao) {
    return new LocationDialogViewModel(locationDao);
  }
}
