/*
 * Registers TicketSelectCategoryViewModel with Hilt in two parts. BindsModule adds the view model
 * to the ViewModelComponent map of ViewModels under a string key. KeyModule adds the same string
 * to a key set in ActivityRetainedComponent. Both strings are the view model's fully qualified
 * class name and must stay identical.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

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
    topLevelClass = TicketSelectCategoryViewModel.class
)
public final class TicketSelectCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds needs no method body; it exposes the view model as a ViewModel, and IntoMap with
     * StringKey files it under the class name.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.dialog.TicketSelectCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketSelectCategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * IntoSet contributes this single string to the HiltViewModelMap.KeySet collection.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.dialog.TicketSelectCategoryViewModel";
    }
  }
}
