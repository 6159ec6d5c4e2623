/*
 * Place card model used as a map cluster item. It holds title, subtitle, images, category, badge,
 * place id, list and strike prices, and protocol PlaceInfo and Location objects. isNew turns the
 * badge number into a flag. The ClusterItem methods return null rather than reading location.
 */
package kr.solvavik.abouthere.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.List;

import kr.solvavik.abouthere.model.external.protocol.Content;
import kr.solvavik.abouthere.model.protocol.PlaceInfo;

public class BlackBean extends BaseBean implements ClusterItem {

	protected String subTitle;
	protected List<Content> images;
	protected int category;
	protected String title;
	protected int badge;
	protected int placeId;
	protected int listPrice;
	protected int strikePrice;

	protected PlaceInfo placeInfo;
	protected kr.solvavik.abouthere.model.protocol.Location location;

	public int getPlaceId() {
		return placeId;
	}

	public kr.solvavik.abouthere.model.protocol.Location getLocation() {
		return location;
	}

	public void setLocation(kr.solvavik.abouthere.model.protocol.Location location) {
		this.location = location;
	}

	/**
	 * True only for a positive badge; 0 or a negative value gives false.
	 */
	public boolean isNew() {
		try {
			return badge > 0 ? true : false;
		} catch (Exception e) {
			return false;
		}
	}

	public int getBadge() {
		return badge;
	}

	public void setBadge(int badge) {
		this.badge = badge;
	}

	public void setPlaceId(int placeId) {
		this.placeId = placeId;
	}

	public String getTitle() {
		return title;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public int getListPrice() {
		return listPrice;
	}

	public void setListPrice(int listPrice) {
		this.listPrice = listPrice;
	}

	public int getStrikePrice() {
		return strikePrice;
	}

	public void setStrikePrice(int strikePrice) {
		this.strikePrice = strikePrice;
	}

	public List<Content> getImages() {
		return images;
	}

	public void setImages(List<Content> images) {
		this.images = images;
	}

	public PlaceInfo getPlaceInfo() {
		return placeInfo;
	}

	public void setPlaceInfo(PlaceInfo placeInfo) {
		this.placeInfo = placeInfo;
	}

	/**
	 * Returns null for every item whatever location holds, unlike Building, which builds its
	 * position from location.
	 */
	@Override
	public LatLng getPosition() {
		return null;
	}

	@Override
	public String getSnippet() {
		return null;
	}

	@Override
	public Float getZIndex() {
		return null;
	}
}
