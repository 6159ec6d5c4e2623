package kr.solvavik.abouthere.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Paragraphs;
import kr.solvavik.abouthere.model.external.protocol.Content;
import kr.solvavik.abouthere.model.protocol.ProductInfo;

/**
 * A place's detail (the answer of v3/building_detail, missing; written from the detail screens, the review
 * screens and the header views): the list item's fields plus pictures, coupons, promotions, reviews, facility
 * paragraphs and the host's word. The review screens carry the room being reviewed and the benefit number in it.
 */
public class BuildingDetail extends Building {

	private String address;
	private String tel;
	private List<Image> thumbnails = new ArrayList<>();
	private ArrayList<Image> vrThumbnails = new ArrayList<>();
	private MagazineInfo magazineInfo;
	private List<Paragraphs> traffics;
	private List<Paragraphs> facilities;
	private List<Paragraphs> details;
	private List<Membership> memberships;
	private List<String> benefits;
	private int adType;
	private List<Theme> themes;
	private List<Tag> tags;
	private List<Space> spaces;
	private List<Coupon> coupons;
	private List<Promotion> promotions;
	private List<ReviewBean> reviews = new ArrayList<>();
	private CeoInfo ceoInfo;
	private UrlInfo urlInfo;
	private String specialInfo;
	private boolean isTopBuilding = false;
	private boolean isWriteReview = false;
	private boolean isFranchise = false;
	private String benefitAuthNo;
	private RoomBean room;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public List<Image> getThumbnails() {
		return thumbnails;
	}

	public ArrayList<Image> getVrThumbnails() {
		return vrThumbnails;
	}

	public MagazineInfo getMagazineInfo() {
		return magazineInfo;
	}

	public List<Paragraphs> getTraffics() {
		return traffics;
	}

	public List<Paragraphs> getFacilities() {
		return facilities;
	}

	/** The memberships the place takes part in. */
	public List<Membership> getMemberships() {
		return memberships;
	}

	/** The benefits a guest gets at the place, one line each. */
	public List<String> getBenefits() {
		return benefits;
	}

	/** The place's advertising kind; 13 takes no calls. */
	public int getAdType() {
		return adType;
	}

	/** The other notes of the place (check-in hours, rules ...). */
	public List<Paragraphs> getDetails() {
		return details;
	}

	public List<Theme> getThemes() {
		return themes;
	}

	public List<Tag> getTags() {
		return tags;
	}

	public List<Space> getSpaces() {
		return spaces;
	}

	public List<Coupon> getCoupons() {
		return coupons;
	}

	public List<Promotion> getPromotions() {
		return promotions;
	}

	public List<ReviewBean> getReviews() {
		return reviews;
	}

	public CeoInfo getCeoInfo() {
		return ceoInfo;
	}

	public UrlInfo getUrlInfo() {
		return urlInfo;
	}

	public String getSpecialInfo() {
		return specialInfo;
	}

	public boolean isTopBuilding() {
		return isTopBuilding;
	}

	public boolean isWriteReview() {
		return isWriteReview;
	}

	public boolean isFranchise() {
		return isFranchise;
	}

	public String getBenefitAuthNo() {
		return benefitAuthNo;
	}

	public void setBenefitAuthNo(String benefitAuthNo) {
		this.benefitAuthNo = benefitAuthNo;
	}

	public RoomBean getRoom() {
		return room;
	}

	public void setRoom(RoomBean room) {
		this.room = room;
	}

	/** The place's own position, where the map's camera settles. */
	public LatLng getExtPosition() {
		return getPosition();
	}

	/** One picture of the place: its path and caption; it travels to the VR screen in an intent. */
	public static class Image implements Serializable, Parcelable {
		private String imgPath;
		private String imgDesc;

		public Image(ImageBean image) {
			imgPath = image.getImgpath();
			imgDesc = image.getTitle();
		}

		protected Image(Parcel in) {
			imgPath = in.readString();
			imgDesc = in.readString();
		}

		public String getImgPath() {
			return imgPath;
		}

		public String getImgDesc() {
			return imgDesc;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(imgPath);
			dest.writeString(imgDesc);
		}

		public static final Creator<Image> CREATOR = new Creator<Image>() {
			@Override
			public Image createFromParcel(Parcel in) {
				return new Image(in);
			}

			@Override
			public Image[] newArray(int size) {
				return new Image[size];
			}
		};
	}

	/** The magazine (black) part of a place: its own header pictures. */
	public static class MagazineInfo implements Serializable {
		private String title;
		private String keywords;
		private List<Content> thumbnails = new ArrayList<>();

		/** The black name of the place, shown instead of its own. */
		public String getTitle() {
			return title;
		}

		/** The words shown under the address. */
		public String getKeywords() {
			return keywords;
		}

		public List<Content> getThumbnails() {
			return thumbnails;
		}

		private String desc;
		private List<Content> details;
		private String contentsUrl;
		private BrandBlackInfo brandBlackInfo;
		private List<Content> instagrams;
		private String hashTag;

		/** The heading of the selling points. */
		public String getDesc() {
			return desc;
		}

		/** The selling points: a picture (content) and its words (title) each. */
		public List<Content> getDetails() {
			return details;
		}

		/** The guide book page of the place. */
		public String getContentsUrl() {
			return contentsUrl;
		}

		public BrandBlackInfo getBrandBlackInfo() {
			return brandBlackInfo;
		}

		/** Instagram posts of the place: a picture (content) and its author (title) each. */
		public List<Content> getInstagrams() {
			return instagrams;
		}

		public String getHashTag() {
			return hashTag;
		}

		/** The black brand's banner: its picture (content), the title colour and a link to the brand's page. */
		public static class BrandBlackInfo implements Serializable {
			private String content;
			private String color;
			private More more;

			public String getContent() {
				return content;
			}

			public String getColor() {
				return color;
			}

			public More getMore() {
				return more;
			}

			public static class More implements Serializable {
				private String text;
				private String textColor;
				private String url;

				public String getText() {
					return text;
				}

				public String getTextColor() {
					return textColor;
				}

				public String getUrl() {
					return url;
				}
			}
		}
	}

	/** A theme (facility) of the place, shown with its icon. */
	public static class Theme implements Serializable {
		private String title;
		private String icon;

		public String getTitle() {
			return title;
		}

		public String getIcon() {
			return icon;
		}
	}

	/** An additional word shown under the place's name. */
	public static class Tag implements Serializable {
		private String title;
		private boolean isBold = false;

		public String getTitle() {
			return title;
		}

		/** True for a word shown in bold, darker. */
		public boolean isBold() {
			return isBold;
		}
	}

	/** A room (space) of the place. */
	public static class Space implements Serializable {
		private int spaceId;
		private String title;
		private String thumbnail;
		private List<ProductInfo> products;
		private ProductInfo rentInfo;
		private ProductInfo stayInfo;

		/** The day-use price of a motel room. */
		public ProductInfo getRentInfo() {
			return rentInfo;
		}

		/** The overnight price of a motel room. */
		public ProductInfo getStayInfo() {
			return stayInfo;
		}

		public String getThumbnail() {
			return thumbnail;
		}

		/** The room's prices for the stay dates; the first is shown in the room row. */
		public List<ProductInfo> getProducts() {
			return products;
		}

		public int getSpaceId() {
			return spaceId;
		}

		public String getTitle() {
			return title;
		}
	}

	/** A coupon of the place: QUICK (limited, daily) or VOUCHER (downloaded by code). */
	public static class Coupon implements Serializable {
		private String type;
		private String code;
		private String title;
		private String bold;
		private String condition;
		private boolean isPublishedCoupon = false;

		public String getType() {
			return type;
		}

		public String getCode() {
			return code;
		}

		public String getTitle() {
			return title;
		}

		/** The part of the title shown in the highlight colour. */
		public String getBold() {
			return bold;
		}

		public String getCondition() {
			return condition;
		}

		/** True once the member has downloaded the coupon. */
		public boolean isPublishedCoupon() {
			return isPublishedCoupon;
		}
	}

	/** A membership the place takes part in. */
	public static class Membership implements Serializable {
		private String title;

		public String getTitle() {
			return title;
		}
	}

	/** An ongoing promotion of the place. */
	public static class Promotion implements Serializable {
		private String title;

		public String getTitle() {
			return title;
		}
	}

	/** The host's word on the place and who wrote it. */
	public static class CeoInfo implements Serializable {
		private String comment;
		private Manager manager;

		public String getComment() {
			return comment;
		}

		public Manager getManager() {
			return manager;
		}

		public static class Manager implements Serializable {
			private String name;
			private String profile;
			private DateTime updatedAt;

			public String getName() {
				return name;
			}

			public String getProfile() {
				return profile;
			}

			public DateTime getUpdatedAt() {
				return updatedAt;
			}
		}
	}

	/** Web pages of the place. */
	public static class UrlInfo implements Serializable {
		private String promotion;
		private String price;
		private String membership;

		/** The page of the place's fees. */
		public String getPrice() {
			return price;
		}

		/** The page of the memberships' benefits. */
		public String getMembership() {
			return membership;
		}

		public String getPromotion() {
			return promotion;
		}
	}
}
