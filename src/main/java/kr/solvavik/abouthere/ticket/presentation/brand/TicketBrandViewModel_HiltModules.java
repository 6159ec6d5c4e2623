/*
 * Registers TicketBrandViewModel with Hilt's view-model lookup through two modules. KeyModule adds
 * the view model's fully qualified class name to the key set in the activity-retained component.
 * BindsModule maps the same string to the view model in the view-model component. The two strings
 * must be identical for the lookup to pair the key with its binding.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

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
    topLevelClass = TicketBrandViewModel.class
)
public final class TicketBrandViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds below, character for character.
      return "kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds reuses TicketBrandViewModel's own binding, typed as ViewModel, so this map entry adds
     * no separate construction path.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandViewModel")
    public abstract ViewModel binds(TicketBrandViewModel vm);
  }
}
