/*
 * Holds a list of Paragraphs, null until set, and prints them through toString.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

public class Additional implements Serializable {

	public List<Paragraphs> details = null;

	@Override
	public String toString() {
		return "Additional{" +
				"details=" + details +
				'}';
	}
}
