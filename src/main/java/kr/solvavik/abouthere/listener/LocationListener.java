package kr.solvavik.abouthere.listener;

/**
 * A page tells its holder that the device's location was turned on.
 */
public interface LocationListener {

    void activeLocation();
}
