/*
 * Builds TicketSearchViewModel from an ITicketSearchUseCase. Each get pulls a use case from the
 * provider and returns a new ViewModel; the static create and newInstance give the same steps
 * without an instance.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.ITicketSearchUseCase;

@ScopeMetadata
@QualifierMetadata(
   "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
)
@DaggerGenerated
public final class TicketSearchViewModel_Factory implements Factory<TicketSearchViewModel> {
   /**
    * Despite its name, this provider supplies the use case, bound under the BaseQualifier
    * qualifier.
    */
   public final Provider<ITicketSearchUseCase> viewModelProvider;

   public TicketSearchViewModel_Factory(Provider<ITicketSearchUseCase> viewModelProvider) {
      this.viewModelProvider = viewModelProvider;
   }

   @Override
   public TicketSearchViewModel get() {
      return newInstance((ITicketSearchUseCase)this.viewModelProvider.get());
   }

   public static TicketSearchViewModel_Factory create(Provider<ITicketSearchUseCase> viewModelProvider) {
      return new TicketSearchViewModel_Factory(viewModelProvider);
   }

   public static TicketSearchViewModel newInstance(ITicketSearchUseCase viewModelProvider) {
      return new TicketSearchViewModel(viewModelProvider);
   }
}
