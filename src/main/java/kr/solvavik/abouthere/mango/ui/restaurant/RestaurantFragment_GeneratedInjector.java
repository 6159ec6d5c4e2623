/*
 * Entry point in the fragment component; Hilt_RestaurantFragment.inject() casts the component to
 * this to fill a RestaurantFragment's fields.
 */
package kr.solvavik.abouthere.mango.ui.restaurant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantFragment_GeneratedInjector {
  void injectRestaurantFragment(RestaurantFragment restaurantFragment);
}
