/*
 * Registers TicketProductViewModel in Hilt's view-model lookup. KeyModule puts the fully qualified
 * class name into the KeySet string set of the activity-retained component. BindsModule maps the
 * same string to the view model inside ViewModelComponent. Both strings must be kept identical so
 * that the set entry and the map key refer to the same view model.
 */
package kr.solvavik.abouthere.ui.ticket.product;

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
    topLevelClass = TicketProductViewModel.class
)
public final class TicketProductViewModel_HiltModules {
  /**
   * This module contributes a single element to the KeySet string set.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.ticket.product.TicketProductViewModel";
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @StringKey("kr.solvavik.abouthere.ui.ticket.product.TicketProductViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(TicketProductViewModel vm);
  }
}
