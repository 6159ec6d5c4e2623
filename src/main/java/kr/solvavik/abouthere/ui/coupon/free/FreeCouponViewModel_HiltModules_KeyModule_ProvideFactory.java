/*
 * Supplies KeyModule.provide as a stateless factory for the view model key string, with one shared
 * instance held in a nested class.
 */
package kr.solvavik.abouthere.ui.coupon.free;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FreeCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the graph.
    return Preconditions.checkNotNullFromProvides(FreeCouponViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization of this holder creates the single instance only when create first reaches
  // it.
  public static final class InstanceHolder {
    public static final FreeCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeCouponViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FreeCouponViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
