package kr.solvavik.abouthere.model;

import java.util.List;

import kr.solvavik.abouthere.model.external.protocol.Content;

/**
 * The black (premium) home (missing; written from its screen): its directory id, the page that
 * introduces it, the banner pictures and its areas.
 */
public class BlackMain extends BaseBean {

	protected int id;
	protected String contentsUrl;
	protected List<Content> headers;
	protected List<BlackArea> items;

	public int getId() {
		return id;
	}

	public String getContentsUrl() {
		return contentsUrl;
	}

	public List<Content> getHeaders() {
		return headers;
	}

	public List<BlackArea> getItems() {
		return items;
	}
}
