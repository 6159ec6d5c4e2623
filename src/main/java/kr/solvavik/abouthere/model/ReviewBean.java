/*
 * Carries one review: author and place identifiers, several ratings and averages, text,
 * registration time, photos, owner comments and flags about the current user. Most members are
 * plain accessors. A few helpers turn Y/R string flags into booleans, pick a display time and
 * gather image paths. getImagePaths chooses its source by adcno: the value 10 reads the medias
 * list and any other value reads aepimg. The nested Onwer class holds one owner comment and
 * resolves its display time the same way the review does.
 */
package kr.solvavik.abouthere.model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.util.CommonUtils;

import org.joda.time.DateTime;

public class ReviewBean extends BaseBean {

	private int aepno; // 리뷰번호
	private int uno; // 회원 번호
	private String unick; // 닉네임 요청한 회원의 닉네임
	private String upath; //회원사진, 닉네임으로 들어오는 리뷰 리스트는 경로 절대값, uno, ano로 들어오는건 경로명으로.
	private String upath_yn;
	private int ano; // 지점번호
	private int adcno; // 지점 숙소식별번호
	private int armgno; // 객실번호
	private int ownercommcnt;
	private String ugrade; // 회원 등급
	private float epilrate; // 메인 평점(별점)
	private float ratehouse; // 숙소청결도
	private float rateprice; // 평점
	private float rateservice; // 서비스

	private float rateavg; // 평점등급
	private int count; // 평가인원

	private float arrate1; // 평균평점 : 숙소청결도
	private float arrate2; // 평점
	private float arrate3; // 서비스

	private int userfilecnt; // 한줄평 사용자 파일 껀수
	private String aname; // 지점명
	private String armgname; // 객실명
	private String rate_textinfo; // 리뷰 등급 상태 ( 아, 좋네요, 좋아요, 아주 좋아요)
	private String imgpath;
	private String islike; // 현제 회원 좋아요 상태
	private String imgstate;
	private String aepgubn; // 리뷰 상태 Y : 완료, N: 미완료
	private String userstate; // 회원 프로필 숙소 추가
	// NONE	안함
	// REVIEW	매거진후기
	// PHOTO 리뷰 등록된 사진 ( review owner가 태그한 사진 목록이 있을 경우 리뷰 섬네일과 같이 표시)
	// SHORTPHOTO 숙박일기
	// REPORT	우측 상단에 싱글 팩트에 노출되는 리포트
	private HeroBean hero;

	private String epilrate_textinfo; // 리뷰 등급상태 ( 만족요, 후회요..)
	private String aepevent; // 리뷰 정책 상태
	private String aepcont; // 내용
	private String aerealstate; // 이미지 R : 실시간, N : 참고용(파트너스)
	private String real_state; // 실제
	private DateTime aepreg; // 날짜
	/**
	 * Preformatted time text; when non-empty, regTimeStamp(Context) returns it as is and never
	 * looks at aepreg.
	 */
	private String regTimeStamp;
	private List<PhotoBean> aepimg = new ArrayList<>(); // 포토 관련(bean참고)
	/**
	 * Declared as ArrayList to match setO_comm's parameter, while getO_comm hands it out as a
	 * List; it starts empty, so the getter does not return null before a set.
	 */
	private ArrayList<Onwer> o_comm = new ArrayList<>(); //미리보기 코멘트

	private boolean userWrite; //회원이 작성한 리뷰인지 체크
	private boolean isMine; //내가 작성한 리뷰인지 체크
	private boolean isMyReviewMode;

	private int likecount;

	/**
	 * Unlike aepimg and o_comm, medias starts null, which getImagePaths checks before iterating.
	 */
	private List<Media> medias;

	public int getAno() {
		return ano;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	public int getAdcno() {
		return adcno;
	}

	public void setAdcno(int adcno) {
		this.adcno = adcno;
	}

	public String getAname() {
		return aname;
	}

	public void setAname(String aname) {
		this.aname = aname;
	}

	public String getAepgubn() {
		return aepgubn;
	}

	public void setAepgubn(String aepgubn) {
		this.aepgubn = aepgubn;
	}

	public String getArmgname() {
		return armgname;
	}

	public void setArmgname(String armgname) {
		this.armgname = armgname;
	}

	public int getAepno() {
		return aepno;
	}

	public void setAepno(int aepno) {
		this.aepno = aepno;
	}

	public int getArmgno() {
		return armgno;
	}

	public void setArmgno(int armgno) {
		this.armgno = armgno;
	}

	public String getUnick() {
		return unick;
	}

	public void setUnick(String unick) {
		this.unick = unick;
	}

	public int getUno() {
		return uno;
	}

	public void setUno(int uno) {
		this.uno = uno;
	}

	public float getEpilrate() {
		return epilrate;
	}

	public void setEpilrate(float epilrate) {
		this.epilrate = epilrate;
	}

	public DateTime getAepreg() {
		return aepreg;
	}

	public void setAepreg(DateTime aepreg) {
		this.aepreg = aepreg;
	}

	public String getAepcont() {
		return aepcont;
	}

	public void setAepcont(String aepcont) {
		this.aepcont = aepcont;
	}

	public String getAerealstate() {
		return aerealstate;
	}

	public void setAerealstate(String aerealstate) {
		this.aerealstate = aerealstate;
	}

	public String getReal_state() {
		return real_state;
	}

	public void setReal_state(String real_state) {
		this.real_state = real_state;
	}

	public String getImgstate() {
		return imgstate;
	}

	public void setImgstate(String imgstate) {
		this.imgstate = imgstate;
	}

	public String getUpath_yn() {
		return upath_yn;
	}

	public void setUpath_yn(String upath_yn) {
		this.upath_yn = upath_yn;
	}

	public String getUpath() {
		return upath;
	}

	public void setUpath(String upath) {
		this.upath = upath;
	}

	public String getAepevent() {
		return aepevent;
	}

	public void setAepevent(String aepevent) {
		this.aepevent = aepevent;
	}

	public String getEpilrate_textinfo() {
		return epilrate_textinfo;
	}

	public void setEpilrate_textinfo(String epilrate_textinfo) {
		this.epilrate_textinfo = epilrate_textinfo;
	}

	public String getRate_textinfo() {
		return rate_textinfo;
	}

	public void setRate_textinfo(String rate_textinfo) {
		this.rate_textinfo = rate_textinfo;
	}

	public String getUgrade() {
		return ugrade;
	}

	public void setUgrade(String ugrade) {
		this.ugrade = ugrade;
	}

	public float getRatehouse() {
		return ratehouse;
	}

	public void setRatehouse(float ratehouse) {
		this.ratehouse = ratehouse;
	}

	public float getRateprice() {
		return rateprice;
	}

	public void setRateprice(float rateprice) {
		this.rateprice = rateprice;
	}

	public float getRateservice() {
		return rateservice;
	}

	public void setRateservice(float rateservice) {
		this.rateservice = rateservice;
	}

	public float getRateavg() {
		return rateavg;
	}

	public void setRateavg(float rateavg) {
		this.rateavg = rateavg;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public float getArrate1() {
		return arrate1;
	}

	public void setArrate1(float arrate1) {
		this.arrate1 = arrate1;
	}

	public float getArrate2() {
		return arrate2;
	}

	public void setArrate2(float arrate2) {
		this.arrate2 = arrate2;
	}

	public float getArrate3() {
		return arrate3;
	}

	public void setArrate3(float arrate3) {
		this.arrate3 = arrate3;
	}

	public int getUserfilecnt() {
		return userfilecnt;
	}

	public void setUserfilecnt(int userfilecnt) {
		this.userfilecnt = userfilecnt;
	}

	public int getOwnercommcnt() {
		return ownercommcnt;
	}

	public void setOwnercommcnt(int ownercommcnt) {
		this.ownercommcnt = ownercommcnt;
	}


	public boolean isUserWrite() {
		return userWrite;
	}

	public void setUserWrite(boolean userWrite) {
		this.userWrite = userWrite;
	}

	public boolean isMine() {
		return isMine;
	}

	public void setMine(boolean mine) {
		isMine = mine;
	}

	public boolean isMyReviewMode() {
		return isMyReviewMode;
	}

	public void setMyReviewMode(boolean myReviewMode) {
		isMyReviewMode = myReviewMode;
	}

	public String getUserstate() {
		return userstate;
	}

	public void setUserstate(String userstate) {
		this.userstate = userstate;
	}

	public int getLikecount() {
		return likecount;
	}

	public void setLikecount(int likecount) {
		this.likecount = likecount;
	}

	public String getIslike() {
		return islike;
	}

	public void setIslike(String islike) {
		this.islike = islike;
	}

	public String getImgpath() {
		return imgpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}

	/**
	 * Static nested class, so it can be built without a ReviewBean instance, unlike the inner
	 * classes of the reservation beans.
	 */
	public static class Onwer implements Serializable{
		private String aep_cmcont; 				// 코멘트
		private int aep_cmno; 				// 코멘트 번호
		private int uno; 						// 회원번호
		private DateTime aep_cmreg; // 코멘트 등록일
		private String regTimeStamp;
		private String unick;
		private String upath;

		/**
		 * Returns the stored regTimeStamp when it is non-empty. Otherwise it formats aep_cmreg's
		 * epoch milliseconds through CommonUtils with the given Context, or returns "" when there
		 * is no date at all.
		 */
		public String regTimeStamp(Context context) {
			if (!CommonUtils.isEmpty(getRegTimeStamp())) return getRegTimeStamp();
			if (getAep_cmreg() == null) return "";
			return CommonUtils.getTimeFromTimeStamp(context,getAep_cmreg().getMillis());
		}

		public void setUnick(String unick) {
			this.unick = unick;
		}

		public String getUpath() {
			return upath;
		}

		public void setUpath(String upath) {
			this.upath = upath;
		}

		public int getAep_cmno() {
			return aep_cmno;
		}

		public void setAep_cmno(int aep_cmno) {
			this.aep_cmno = aep_cmno;
		}

		public int getUno() {
			return uno;
		}

		public void setUno(int uno) {
			this.uno = uno;
		}

		public String getAep_cmcont() {
			return aep_cmcont;
		}

		public void setAep_cmcont(String aep_cmcont) {
			this.aep_cmcont = aep_cmcont;
		}

		public DateTime getAep_cmreg() {
			return aep_cmreg;
		}

		public void setAep_cmreg(DateTime aep_cmreg) {
			this.aep_cmreg = aep_cmreg;
		}

		public String getRegTimeStamp() {
			return regTimeStamp;
		}

		public void setRegTimeStamp(String regTimeStamp) {
			this.regTimeStamp = regTimeStamp;
		}

		public String getUnick() {
			return unick;
		}
	}

	/**
	 * aepimg starts empty, but setAepimg may replace it with any list, including null, which
	 * getImagePaths allows for.
	 */
	public List<PhotoBean> getAepimg() {
		return aepimg;
	}

	public void setAepimg(List<PhotoBean> aepimg) {
		this.aepimg = aepimg;
	}

	public List<Onwer> getO_comm() {
		return o_comm;
	}

	/**
	 * Takes an ArrayList because the field is declared as one, so a plain List cannot be passed
	 * here.
	 */
	public void setO_comm(ArrayList<Onwer> o_comm) {
		this.o_comm = o_comm;
	}

	public List<Media> getMedias() {
		return medias;
	}

	public void setMedias(List<Media> medias) {
		this.medias = medias;
	}

	public HeroBean getHero() {
		return hero;
	}

	public void setHero(HeroBean hero) {
		this.hero = hero;
	}

	public String getRegTimeStamp() {
		return regTimeStamp;
	}

	public void setRegTimeStamp(String regTimeStamp) {
		this.regTimeStamp = regTimeStamp;
	}

	/**
	 * False when hero is null; otherwise true for any home status other than HeroBean.STATUS.NONE.
	 */
	public boolean isHero() {
		if(hero == null) return false;

		return hero.getHomeStatus() != HeroBean.STATUS.NONE;
	}

	/**
	 * Case-insensitive match on "R", so "r" also counts; aerealstate has no default and must be
	 * set before this is called.
	 */
	public boolean isReal() {
		return aerealstate.toUpperCase().equals("R");
	}

	/**
	 * Case-insensitive "Y" test; userstate has no default, so it must be set first.
	 */
	public boolean isUserstate() {
		return userstate.toUpperCase().equals("Y");
	}

	/**
	 * Same case-insensitive "Y" test; islike has no default and must be set before use.
	 */
	public boolean isLike() {
        return islike.toUpperCase().equals("Y");
    }

	/**
	 * Same order as Onwer.regTimeStamp: a non-empty preset regTimeStamp wins. Otherwise aepreg's
	 * getMillis is formatted by CommonUtils.getTimeFromTimeStamp with the Context, and "" is
	 * returned when neither exists.
	 */
	public String regTimeStamp(Context context) {
		if (!CommonUtils.isEmpty(regTimeStamp)) return regTimeStamp;
		if (aepreg == null) return "";
		return CommonUtils.getTimeFromTimeStamp(context, aepreg.getMillis());
	}


	/**
	 * Always returns a fresh list, never null; entries keep their source order, and items with a
	 * null or empty path are skipped.
	 */
	public ArrayList<String> getImagePaths() {
		ArrayList<String> paths = new ArrayList<>();

		// adcno 10 리뷰는 medias에서, 그 외는 aepimg에서 이미지 경로를 가져옴
		if(adcno == 10) {
			// A null medias gives an empty list instead of failing in the loop.
			if(medias == null) return paths;
			for (Media media : medias) {
				// Only media that report isImage and carry a non-empty filePath are kept; e.g.
				// three medias, one a video and one with a blank path, yield a single path.
				if(media != null && media.isImage()) {
					if(!CommonUtils.isEmpty(media.filePath))
						paths.add(media.filePath);
				}
			}
		} else {
			// Same null guard for aepimg, which starts empty but can be set to null through
			// setAepimg.
			if(aepimg == null) return paths;
			for (PhotoBean photo: aepimg) {
				if(photo != null) {
					// Photos whose aep_imgpath is null or empty are dropped; the others are added
					// in list order.
					if(!CommonUtils.isEmpty(photo.getAep_imgpath()))
						paths.add(photo.getAep_imgpath());
				}
			}
		}


		return paths;
	}

}
