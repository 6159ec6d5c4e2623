/*
 * Dagger modules that register TicketCompleteRefundViewModel for Hilt's view-model lookup.
 * BindsModule binds the instance into a map, keyed by the class's full name, in the view-model
 * component. KeyModule contributes that same name to a key set in the activity-retained component.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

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
    topLevelClass = TicketCompleteRefundViewModel.class
)
public final class TicketCompleteRefundViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key text is identical to what KeyModule.provide returns, so the map entry and the
     * key-set entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketCompleteRefundViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Lives in the activity-retained component, so the name is known there without building the
     * view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundViewModel";
    }
  }
}
