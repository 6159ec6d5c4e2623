/*
 * Registers TicketFailPaymentViewModel with Hilt's view-model lookup through two modules.
 * KeyModule adds the class's fully qualified name to the KeySet string set in the
 * activity-retained component. BindsModule maps that same string to the view model in the
 * ViewModelComponent map. The string in provide and the @StringKey value must stay identical, or
 * the key set and the map would name different entries.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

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
    topLevelClass = TicketFailPaymentViewModel.class
)
public final class TicketFailPaymentViewModel_HiltModules {
  /**
   * Provides the view model's name as one element of the KeySet string set.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentViewModel";
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @StringKey("kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(TicketFailPaymentViewModel vm);
  }
}
