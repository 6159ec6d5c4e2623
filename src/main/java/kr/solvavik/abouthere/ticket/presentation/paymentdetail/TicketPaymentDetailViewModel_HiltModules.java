/*
 * Registers TicketPaymentDetailViewModel for Hilt's ViewModel lookup. BindsModule binds the
 * ViewModel into the ViewModel-component map keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set held in the activity-retained component, which marks the
 * ViewModel as one that the map provides.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail;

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
    topLevelClass = TicketPaymentDetailViewModel.class
)
public final class TicketPaymentDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must match the string returned by KeyModule.provide exactly. If the two differ, the
     * key set and the map no longer refer to the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketPaymentDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailViewModel";
    }
  }
}
