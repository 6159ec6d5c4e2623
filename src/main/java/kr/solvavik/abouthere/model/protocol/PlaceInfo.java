package kr.solvavik.abouthere.model.protocol;

import java.io.Serializable;

/**
 * Extra information the server sends with a place (Building.placeInfo).
 */
public class PlaceInfo implements Serializable {
}
