/*
 * Factory for AddressUseCase: each get() takes a GeocodingRepository from its provider and passes
 * it to the constructor through newInstance. The Singleton scope metadata records the binding's
 * scope. This factory itself still builds a new use case on every get().
 */
package kr.solvavik.abouthere.base.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressUseCase_Factory implements Factory<AddressUseCase> {
  public final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public AddressUseCase_Factory(Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public AddressUseCase get() {
    // The repository provider is queried on each call, not once at construction.
    return newInstance(geocodingRepositoryProvider.get());
  }

  public static AddressUseCase_Factory create(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new AddressUseCase_Factory(geocodingRepositoryProvider);
  }

  public static AddressUseCase newInstance(GeocodingRepository geocodingRepository) {
    return new AddressUseCase(geocodingRepository);
  }
}
