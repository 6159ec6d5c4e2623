/*
 * Registers TicketListMapViewModel with Hilt in two halves. The key module adds the class's fully
 * qualified name to the string key set in the activity-retained component. The binds module maps
 * that same string to the view model in the view-model component, so a lookup by key finds its
 * binding.
 */
package kr.solvavik.abouthere.ui.map.ticket;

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
    topLevelClass = TicketListMapViewModel.class
)
public final class TicketListMapViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds exactly, or the key set will name a view model that the
      // map has no entry for.
      return "kr.solvavik.abouthere.ui.map.ticket.TicketListMapViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.map.ticket.TicketListMapViewModel")
    public abstract ViewModel binds(TicketListMapViewModel viewModel);
  }
}
