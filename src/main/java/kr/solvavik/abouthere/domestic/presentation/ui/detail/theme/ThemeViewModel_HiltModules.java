/*
 * Registers ThemeViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, binds the class into a ViewModel map keyed by its fully qualified name. KeyModule, in
 * the activity-retained component, adds that same name to the HiltViewModelMap key set.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme;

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
    topLevelClass = ThemeViewModel.class
)
public final class ThemeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ThemeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be the same string as the StringKey on binds(), so renaming or moving the class means
      // changing both.
      return "kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeViewModel";
    }
  }
}
