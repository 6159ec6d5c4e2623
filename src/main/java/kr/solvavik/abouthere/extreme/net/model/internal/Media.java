package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/* 이미지, 동영상 파일 */
public class Media implements Serializable {

	/** 파일 업로드 UID */
	public int mediaUid;

	/** 업로드 파일 경로 */
	public String filePath;

	/** 이미지 구분코드  */
	public String mediaCode;

	/** 이미지 정렬코드 */
	public String alignCode;

	/** 썸네일 */
	public String thumbnail;

	/**
	 * 영상인지 알수 있는 타입 지정
	 * @return 비디오 여부
	 */
	public boolean isVideo() {
		// Case-insensitive match; null or other codes give false.
		return "video".equalsIgnoreCase(mediaCode);
	}

	/**
	 * isVideo and isImage can both be false for an unknown or null code.
	 */
	public boolean isImage() {
		return "image".equalsIgnoreCase(mediaCode);
	}

	@Override
	public String toString() {
		return "Media{" +
				"mediaUid=" + mediaUid +
				", filePath='" + filePath + '\'' +
				", mediaCode='" + mediaCode + '\'' +
				", alignCode='" + alignCode + '\'' +
				", thumbnail='" + thumbnail + '\'' +
				'}';
	}
}
