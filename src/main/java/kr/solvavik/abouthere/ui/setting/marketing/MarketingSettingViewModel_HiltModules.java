/*
 * Registers MarketingSettingViewModel with Hilt's view model lookup in two parts. In
 * ViewModelComponent the class is bound into a map of ViewModels under a string key. In
 * ActivityRetainedComponent the same string is added to a key set.
 */
package kr.solvavik.abouthere.ui.setting.marketing;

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
    topLevelClass = MarketingSettingViewModel.class
)
public final class MarketingSettingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name and must equal the string KeyModule adds to
     * the key set, because both refer to the same view model.
     */
    @StringKey("kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel")
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(MarketingSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel";
    }
  }
}
