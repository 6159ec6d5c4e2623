/*
 * Runs on the IntentService worker thread and reverse-geocodes one Location with a Korean locale,
 * replying through the ResultReceiver carried in the intent. onHandleIntent reads the receiver and
 * the position, asks the Geocoder for at most one match and lets shortAddress build the text. When
 * a receiver is present, a reply with result code 0 is sent whether or not a match was found.
 */
package kr.solvavik.abouthere.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.List;
import java.util.Locale;

import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.util.Logger2;

/**
 * The address lookup DaumAddressHelper falls back on: Android's own geocoder turns the position ("position")
 * into a short address (district and street) and hands it to the receiver under MyConstants.PARAM_DEFAULT_,
 * with the position; an empty address when none is found.
 */
public class AddressIntentService extends IntentService {

    public AddressIntentService() {
        super("AddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        ResultReceiver receiver = intent.getParcelableExtra(MyConstants.PARAM_DEFAULT_);
        Location location = intent.getParcelableExtra("position");
        // Without a receiver there is nowhere to reply, so no lookup is made.
        if (receiver == null) return;
        String text = "";
        // A missing location, or no geocoder backend on the device, skips straight to sending
        // empty text with the position.
        if (location != null && Geocoder.isPresent()) {
            try {
                // maxResults 1 means only the first match is used.
                List<Address> found = new Geocoder(this, Locale.KOREA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) text = shortAddress(found.get(0));
            } catch (Exception e) {
                Logger2.d("geocoder failed " + e.getMessage());
            }
        }
        Bundle result = new Bundle();
        result.putString(MyConstants.PARAM_DEFAULT_, text);
        // The position is echoed back unchanged, even when it is null.
        result.putParcelable("position", location);
        receiver.send(0, result);
    }

    private static String shortAddress(Address address) {
        // Prefers the sub-locality and falls back to the locality. For example, subLocality
        // "Yeoksam-dong" with thoroughfare "Teheran-ro" gives "Yeoksam-dong Teheran-ro".
        String area = address.getSubLocality() != null ? address.getSubLocality() : address.getLocality();
        StringBuilder builder = new StringBuilder();
        if (area != null) builder.append(area);
        if (address.getThoroughfare() != null) {
            // A space is added only between two parts, so a thoroughfare alone has no leading
            // space.
            if (builder.length() > 0) builder.append(' ');
            builder.append(address.getThoroughfare());
        }
        return builder.toString();
    }
}
