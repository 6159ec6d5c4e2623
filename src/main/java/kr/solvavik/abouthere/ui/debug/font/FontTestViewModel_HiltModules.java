/*
 * Registers FontTestViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * ViewModel into the ViewModel component's map under its fully qualified class name. KeyModule
 * adds that same name to a key set in the activity-retained component.
 */
package kr.solvavik.abouthere.ui.debug.font;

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
    topLevelClass = FontTestViewModel.class
)
public final class FontTestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey(value = "kr.solvavik.abouthere.ui.debug.font.FontTestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FontTestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, because the key-set entry and the map entry are
      // paired only by this string.
      return "kr.solvavik.abouthere.ui.debug.font.FontTestViewModel";
    }
  }
}
