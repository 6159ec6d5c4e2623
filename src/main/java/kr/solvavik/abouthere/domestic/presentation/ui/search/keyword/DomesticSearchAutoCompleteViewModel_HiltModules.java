/*
 * Registers DomesticSearchAutoCompleteViewModel with Hilt's view model lookup in two halves.
 * KeyModule adds the class name to the key set held by the activity-retained component, and
 * BindsModule maps the same name to the view model instance in the view model component.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword;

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
    topLevelClass = DomesticSearchAutoCompleteViewModel.class
)
public final class DomesticSearchAutoCompleteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, because the key set and the map
      // are joined by this name.
      return "kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DomesticSearchAutoCompleteViewModel vm);
  }
}
