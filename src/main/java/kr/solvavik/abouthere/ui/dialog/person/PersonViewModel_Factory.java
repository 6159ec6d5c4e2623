/*
 * Builds PersonViewModel instances from an IFilterUseCase provider. create only stores the
 * provider, and newInstance lets a caller pass an existing use case directly.
 */
package kr.solvavik.abouthere.ui.dialog.person;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.IFilterUseCase;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public PersonViewModel_Factory(Provider<IFilterUseCase> filterUseCaseProvider) {
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public PersonViewModel get() {
    // Nothing is cached, so each get() returns a new view model built around whatever the provider
    // yields at that moment.
    return newInstance(filterUseCaseProvider.get());
  }

  public static PersonViewModel_Factory create(Provider<IFilterUseCase> filterUseCaseProvider) {
    return new PersonViewModel_Factory(filterUseCaseProvider);
  }

  public static PersonViewModel newInstance(IFilterUseCase filterUseCase) {
    return new PersonViewModel(filterUseCase);
  }
}
