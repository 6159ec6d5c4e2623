/*
 * ViewComponent entry point through which Hilt_SellerCardRoomTitleView injects itself. Its
 * component is cast to this interface, and injectSellerCardRoomTitleView is then called.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = SellerCardRoomTitleView.class
)
@GeneratedEntryPoint
public interface SellerCardRoomTitleView_GeneratedInjector {
  void injectSellerCardRoomTitleView(SellerCardRoomTitleView sellerCardRoomTitleView);
}
