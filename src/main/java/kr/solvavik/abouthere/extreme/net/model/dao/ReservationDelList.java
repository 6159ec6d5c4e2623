/*
 * Holds a list of payment uids that starts empty rather than null, so callers can add to it
 * directly.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.ArrayList;

public class ReservationDelList implements Serializable {

	public  ArrayList<Integer> paymentUids = new ArrayList<>();

}
