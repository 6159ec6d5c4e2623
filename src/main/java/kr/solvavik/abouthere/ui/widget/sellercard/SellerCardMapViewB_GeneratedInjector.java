/*
 * Entry point installed in the view component. Hilt_SellerCardMapViewB casts its component to this
 * type and calls it to inject that view.
 */
package kr.solvavik.abouthere.ui.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = SellerCardMapViewB.class
)
public interface SellerCardMapViewB_GeneratedInjector {
  void injectSellerCardMapViewB(SellerCardMapViewB sellerCardMapViewB);
}
