/*
 * Registers TicketCategoryViewModel with Hilt in two places. BindsModule, in the
 * ViewModelComponent, adds the instance to the view-model map under the class's fully qualified
 * name. KeyModule, in the activity-retained component, contributes the same name to the key set
 * that Hilt's factory consults before it builds a view model.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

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
    topLevelClass = TicketCategoryViewModel.class
)
public final class TicketCategoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketCategoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal BindsModule's @StringKey exactly, or the key set and the map will not line up
      // for this view model.
      return "kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryViewModel";
    }
  }
}
