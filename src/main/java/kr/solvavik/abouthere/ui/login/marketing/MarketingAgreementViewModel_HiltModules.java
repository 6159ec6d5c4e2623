/*
 * Registers MarketingAgreementViewModel with Hilt's view model lookup through two modules keyed by
 * its class name.
 */
package kr.solvavik.abouthere.ui.login.marketing;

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
    topLevelClass = MarketingAgreementViewModel.class
)
public final class MarketingAgreementViewModel_HiltModules {
  /**
   * Installed in the view model component: binds the class as a ViewModel into the string-keyed
   * map, so a lookup under this key yields it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel")
    public abstract ViewModel binds(MarketingAgreementViewModel vm);
  }

  /**
   * Installed in the activity-retained component: adds the same string to the key set; it matches
   * the map key above exactly.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementViewModel";
    }
  }
}
