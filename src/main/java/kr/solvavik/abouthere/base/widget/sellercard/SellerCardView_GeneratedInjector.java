/*
 * Entry point in ViewComponent. Hilt_SellerCardView casts its component to this type and calls
 * injectSellerCardView to inject itself.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = SellerCardView.class
)
@GeneratedEntryPoint
public interface SellerCardView_GeneratedInjector {
  void injectSellerCardView(SellerCardView sellerCardView);
}
