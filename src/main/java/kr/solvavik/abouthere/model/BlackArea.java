package kr.solvavik.abouthere.model;

import java.io.Serializable;

import kr.solvavik.abouthere.model.external.protocol.Content;

/**
 * An area of the black (premium) home (missing; written from its screens): its title, the tag code
 * its place list is asked for by, and its picture.
 */
public class BlackArea implements Serializable {

	protected String title;
	protected String code;
	protected Content image;

	public String getTitle() {
		return title;
	}

	public String getCode() {
		return code;
	}

	public Content getImage() {
		return image;
	}
}
