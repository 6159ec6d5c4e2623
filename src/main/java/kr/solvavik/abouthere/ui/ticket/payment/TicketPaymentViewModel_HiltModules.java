/*
 * Makes TicketPaymentViewModel reachable through Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, maps its fully qualified class name to the instance, and KeyModule, in
 * ActivityRetainedComponent, adds the same name to the key set. Both string literals have to equal
 * each other and the class name exactly, or the map entry and the key set no longer match.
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
    topLevelClass = TicketPaymentViewModel.class
)
public final class TicketPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentViewModel";
    }
  }
}
