/*
 * Turns a Location into a short address text with the Daum map reverse geocoder. If that fails, it
 * falls back to AddressIntentService. find stores the location and starts a new geocoder, which
 * reports back to this object as its listener. Results go to AddressCallback: onSuccess gets the
 * text and a location, and onFail gets the not-found text. The service fallback answers through
 * the inner AddressResultReceiver, which shares the helper's callback and finding fields.
 */
package kr.solvavik.abouthere.module.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.service.AddressIntentService;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapReverseGeoCoder;

public class DaumAddressHelper implements MapReverseGeoCoder.ReverseGeoCodingResultListener {

  /**
   * This field is static, so each constructor overwrites it with the localized resource string,
   * and all instances share the most recently loaded value.
   */
  private static String notFoundText = "주소 없음";
  private AddressCallback callback;
  private MapReverseGeoCoder geoCoder;
  private Activity activity;
  private Location location;
  private boolean fallbackEnabled = true;
  private boolean finding = false;

  public DaumAddressHelper(Activity activity) {
    this.activity = activity;
    loadNotFoundText();
  }

  public DaumAddressHelper(Activity activity, AddressCallback callback) {
    this.activity = activity;
    this.callback = callback;
    loadNotFoundText();
  }

  private void loadNotFoundText() {
    notFoundText = activity.getString(R.string.not_find_address);
  }

  /**
   * Keeps the location so the success callback can return it along with the address.
   */
  private MapReverseGeoCoder createGeoCoder(Location location) {
    this.location = location;
    MapPoint point = MapPoint.mapPointWithGeoCoord(location.getLatitude(), location.getLongitude());
    return new MapReverseGeoCoder(activity.getString(R.string.kakao_app_key), point, this, activity);
  }

  /**
   * Does nothing if find was never called. Otherwise it cancels only the most recent geocoder.
   */
  public void onDestroy() {
    if (geoCoder == null) return;
    geoCoder.cancelFindingAddress();
  }

  /**
   * A null location makes createGeoCoder throw NullPointerException. Each call replaces the
   * previous geocoder without cancelling it.
   */
  public void find(Location location) throws NullPointerException {
    finding = true;
    geoCoder = createGeoCoder(location);
    geoCoder.startFindingAddress();
  }

  /**
   * Replaces any callback given earlier, including one passed to the constructor.
   */
  public void addAddressCallback(AddressCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onReverseGeoCoderFoundAddress(MapReverseGeoCoder mapReverseGeoCoder, String address) {
    finding = false;
    // For example, "A B C D" becomes "B C". "A B" gives "B", and a one-word address gives an empty
    // string, which is still passed to onSuccess.
    String[] addr = address.split(" ");
    StringBuilder builder = new StringBuilder();
    //첫 단어는 빼고 두 번째, 세 번째 단어만 붙인다.
    for (int i = 0; i < addr.length; i ++) {
      if (i == 3)
        break;
      if (i >= 1) {
        // Adds a space only between words, so the result never starts with a space.
        if (builder.toString().length() > 0) {
          builder.append(" " + addr[i]);
        } else {
          builder.append(addr[i]);
        }
      }
    }
    Logger2.d("find address["+builder.toString() +"] " + (callback != null ? "Y" : "N"));
    if (callback != null) {
      callback.onSuccess(builder.toString(), location);
    }
  }

  private void startAddressService() {
    finding = true;
    // If the activity is gone or finishing, the helper reports failure at once instead of starting
    // the service.
    if (activity == null || activity.isFinishing()) {
      if (callback != null)  {
        callback.onFail(notFoundText);
      }
    } else {
      Intent intent = new Intent(activity, AddressIntentService.class);
      // The receiver goes under PARAM_DEFAULT_ and the location under "position", and
      // onReceiveResult reads the results back with the same keys. Handler() ties delivery to the
      // calling thread's Looper.
      intent.putExtra(MyConstants.PARAM_DEFAULT_, new AddressResultReceiver(new Handler()));
      intent.putExtra("position", location);
      activity.startService(intent);
    }
  }

  @Override
  public void onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder mapReverseGeoCoder) {
    Logger2.d("find address fail");
    //못 찾으면 AddressIntentService로 다시 찾는다.
    finding = false;
    if (fallbackEnabled) startAddressService();
    else {
      if (callback != null) {
        callback.onFail(notFoundText);
      }
    }
  }

  /**
   * This is an inner, non-static class, so it reads and writes the enclosing helper's callback and
   * finding.
   */
  final class AddressResultReceiver extends ResultReceiver {
    public AddressResultReceiver(Handler handler) {
      super(handler);
    }
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
      super.onReceiveResult(resultCode, resultData);
      finding = false;
      String text = resultData.getString(MyConstants.PARAM_DEFAULT_);
      // This location comes from the result bundle, not from the helper's field.
      Location location = (Location) resultData.getParcelable("position");
      if (callback != null) {
        // Text that CommonUtils.isEmpty reports empty is sent as onFail with the not-found text
        // instead of onSuccess.
        if (CommonUtils.isEmpty(text)) callback.onFail(notFoundText);
        else
          callback.onSuccess(text, location);
      }
      Logger2.d( "find google address[" + text + "]");
    }
  }
}
