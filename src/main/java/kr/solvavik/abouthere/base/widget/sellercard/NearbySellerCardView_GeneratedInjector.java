/*
 * Hilt entry point in ViewComponent. Hilt_NearbySellerCardView casts its component to this
 * interface and calls injectNearbySellerCardView to inject the view.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = NearbySellerCardView.class
)
@GeneratedEntryPoint
public interface NearbySellerCardView_GeneratedInjector {
  void injectNearbySellerCardView(NearbySellerCardView nearbySellerCardView);
}
