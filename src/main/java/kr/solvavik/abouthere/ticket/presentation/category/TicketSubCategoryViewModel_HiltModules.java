/*
 * Registers TicketSubCategoryViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * ViewModelComponent, puts the view model into the HiltViewModelMap keyed by its fully qualified
 * class name. KeyModule, in ActivityRetainedComponent, adds the same name to the key set.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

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
    topLevelClass = TicketSubCategoryViewModel.class
)

public final class TicketSubCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryViewModel")
    public abstract ViewModel binds(TicketSubCategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.category.TicketSubCategoryViewModel";
    }
  }
}
