/*
 * Produces LocationLocalDataSourceImpl objects: a Provider of LocationDao is captured once, and
 * each get() resolves it and passes the DAO to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.LocationDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationLocalDataSourceImpl_Factory implements Factory<LocationLocalDataSourceImpl> {
  public final Provider<LocationDao> locationDaoProvider;

  public LocationLocalDataSourceImpl_Factory(Provider<LocationDao> locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationLocalDataSourceImpl get() {
    // The provider is resolved here rather than earlier, so each call gets whatever DAO the
    // provider yields at that moment.
    return newInstance(locationDaoProvider.get());
  }

  public static LocationLocalDataSourceImpl_Factory create(
      Provider<LocationDao> locationDaoProvider) {
    return new LocationLocalDataSourceImpl_Factory(locationDaoProvider);
  }

  /**
   * Takes an already resolved DAO and forwards it unchanged to the constructor.
   */
  public static LocationLocalDataSourceImpl newInstance(LocationDao locationDao) {
    return new LocationLocalDataSourceImpl(locationDao);
  }
}
