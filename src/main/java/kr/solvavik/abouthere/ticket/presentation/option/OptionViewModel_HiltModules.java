/*
 * Two Dagger modules register OptionViewModel with Hilt. BindsModule puts the view model into the
 * view model component's map under its class-name key. KeyModule adds the same string to a key set
 * in the activity-retained component. The two strings must match exactly, or the view model cannot
 * be looked up.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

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
    topLevelClass = OptionViewModel.class
)
public final class OptionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injectable OptionViewModel into the map as a plain ViewModel, keyed by the fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel")
    public abstract ViewModel binds(OptionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class-name string to the key set; its value must equal the StringKey used in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel";
    }
  }
}
