package kr.solvavik.abouthere.listener;

import android.location.Location;

/** The answer of an address lookup of a position (DaumAddressHelper): the short address, or why none was found. */
public interface AddressCallback {

    void onSuccess(String address, Location location);

    void onFail(String message);
}
