/*
 * Builds MoreScreenViewModel instances for Dagger: the factory keeps a Provider of
 * ExhibitRepository, and each get() pulls a repository from it and hands it to the constructor
 * through the static newInstance, which callers can also use directly with a repository they
 * already have.
 */
package kr.solvavik.abouthere.ui.widget.component.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreScreenViewModel_Factory implements Factory<MoreScreenViewModel> {
  public final Provider<ExhibitRepository> provider;

  public MoreScreenViewModel_Factory(Provider<ExhibitRepository> provider) {
    this.provider = provider;
  }

  @Override
  public MoreScreenViewModel get() {
    // Asks the provider again and builds a new view model on every call, so this factory caches no
    // instance itself.
    return newInstance(provider.get());
  }

  public static MoreScreenViewModel_Factory create(Provider<ExhibitRepository> provider) {
    return new MoreScreenViewModel_Factory(provider);
  }

  public static MoreScreenViewModel newInstance(ExhibitRepository repository) {
    return new MoreScreenViewModel(repository);
  }
}
