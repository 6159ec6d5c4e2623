/*
 * Registers TicketSearchViewModel with Hilt in two places. KeyModule adds its class name to the
 * key set in the activity-retained component. BindsModule maps that same string to the ViewModel
 * instance in the ViewModel component.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket;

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
   topLevelClass = TicketSearchViewModel.class
)
public final class TicketSearchViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         return "kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel";
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // This key must equal the string returned by KeyModule.provide, so the name in the key set
      // finds its entry in this map.
      @StringKey("kr.solvavik.abouthere.search.presentation.result.ticket.TicketSearchViewModel")
      @Binds
      @IntoMap
      @HiltViewModelMap
      public abstract ViewModel binds(TicketSearchViewModel vm);
   }
}
