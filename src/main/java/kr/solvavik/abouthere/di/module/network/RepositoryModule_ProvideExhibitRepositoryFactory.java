/*
 * Supplies an ExhibitRepository by taking an ExhibitApi from its provider and passing it to
 * RepositoryModule.INSTANCE.provideExhibitRepository. No scope is recorded and no instance is
 * kept, so each get call returns whatever the module creates on that call.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.network.api.ExhibitApi;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Exhibit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideExhibitRepositoryFactory implements Factory<ExhibitRepository> {
  public final Provider<ExhibitApi> exhibitApiProvider;

  public RepositoryModule_ProvideExhibitRepositoryFactory(
      Provider<ExhibitApi> exhibitApiProvider) {
    this.exhibitApiProvider = exhibitApiProvider;
  }

  @Override
  public ExhibitRepository get() {
    return provideExhibitRepository(exhibitApiProvider.get());
  }

  public static RepositoryModule_ProvideExhibitRepositoryFactory create(
      Provider<ExhibitApi> exhibitApiProvider) {
    return new RepositoryModule_ProvideExhibitRepositoryFactory(exhibitApiProvider);
  }

  // This method can be called directly with an ExhibitApi. A null returned by the module ends in a
  // NullPointerException rather than a null repository.
  public static ExhibitRepository provideExhibitRepository(ExhibitApi exhibitApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideExhibitRepository(exhibitApi));
  }
}
