/*
 * Registers MoreScreenViewModel with Hilt's view-model lookup in two halves that share one key,
 * the class's fully qualified name. BindsModule, installed in ViewModelComponent, puts the view
 * model into the map under that string key. KeyModule, installed in ActivityRetainedComponent,
 * adds the same string to the key set.
 */
package kr.solvavik.abouthere.ui.widget.component.more;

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
    topLevelClass = MoreScreenViewModel.class
)
public final class MoreScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreScreenViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character so the key-set entry and the map
      // entry name the same view model.
      return "kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel";
    }
  }
}
