/*
 * Text block with a subject and a list of content lines, where the list stays null until set.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

public class Paragraphs implements Serializable {

	/**
	 * 제목
	 */
	public String subject;

	/**
	 * 내용
	 */
	public List<String> content = null;

	@Override
	public String toString() {
		return "Paragraphs{" +
				"subject='" + subject + '\'' +
				", content=" + content +
				'}';
	}
}
