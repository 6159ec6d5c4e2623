/*
 * Registers TicketRentalCarViewModel with Hilt in two parts. BindsModule maps the class name to
 * the ViewModel in each ViewModelComponent. KeyModule adds the same name to the key set in
 * ActivityRetainedComponent, and Hilt's activity factory checks that set to decide whether it
 * builds the ViewModel.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TicketRentalCarViewModel.class
)
public final class TicketRentalCarViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketRentalCarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one entry to the multibound key set alongside every other ViewModel's entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarViewModel";
    }
  }
}
