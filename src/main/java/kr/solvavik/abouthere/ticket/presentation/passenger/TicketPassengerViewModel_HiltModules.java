/*
 * Registers TicketPassengerViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts
 * the instance into the ViewModel-component map under the class's fully qualified name, and
 * KeyModule adds that same name to the activity-retained key set.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = TicketPassengerViewModel.class
)
public final class TicketPassengerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key and the string returned by KeyModule.provide must stay identical, because the
     * key set names the entry that this map is expected to contain.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketPassengerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerViewModel";
    }
  }
}
