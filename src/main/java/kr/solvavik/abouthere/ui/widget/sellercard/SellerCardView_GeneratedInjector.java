/*
 * Hilt entry point installed in ViewComponent; casting that component to this interface gives the
 * call that fills a SellerCardView's fields.
 */
package kr.solvavik.abouthere.ui.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SellerCardView_GeneratedInjector {
  void injectSellerCardView(SellerCardView sellerCardView);
}
