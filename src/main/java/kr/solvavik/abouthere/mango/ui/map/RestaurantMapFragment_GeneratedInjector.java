/*
 * Entry point in the fragment component; Hilt_RestaurantMapFragment.inject() casts the component
 * to this to fill a RestaurantMapFragment's fields.
 */
package kr.solvavik.abouthere.mango.ui.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantMapFragment_GeneratedInjector {
  void injectRestaurantMapFragment(RestaurantMapFragment restaurantMapFragment);
}
