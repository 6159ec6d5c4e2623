/*
 * Gives each name a fixed int id, counting up from 0 with no gaps or repeats, so the 94 ids from 0
 * to 93 can index an array or back a switch. Ids 1 to 88 follow the names in ASCII order, with
 * uppercase before lowercase, while the last five are appended after vm out of that order.
 */
package kr.solvavik.abouthere.ticket;

public class BR {
  /**
   * Id 0 is taken by _all, so the named entries run from 1 upward.
   */
  public static final int _all = 0;

  /**
   * YdsR sorts first because uppercase letters come before lowercase in ASCII: 'Y' is 89 and 'b'
   * is 98.
   */
  public static final int YdsR = 1;

  public static final int banner = 2;

  public static final int bannerTitle = 3;

  public static final int brand = 4;

  public static final int buildConfig = 5;

  public static final int bundleTitle = 6;

  public static final int buttonParam = 7;

  public static final int buttonType = 8;

  public static final int checkInTime = 9;

  public static final int checkInToTime = 10;

  public static final int checkOutToTime = 11;

  public static final int code = 12;

  public static final int content = 13;

  public static final int current = 14;

  public static final int currentPosition = 15;

  public static final int data = 16;

  public static final int date = 17;

  public static final int detail = 18;

  public static final int edit = 19;

  public static final int end = 20;

  public static final int from = 21;

  public static final int giftCard = 22;

  public static final int icon = 23;

  public static final int index = 24;

  public static final int isAddedFromBuilding = 25;

  public static final int isAir = 26;

  public static final int isCheckIn = 27;

  /**
   * isCheckIn gets 27 and isChecked gets 28 because 'I' (73) sorts before 'e' (101).
   */
  public static final int isChecked = 28;

  public static final int isEatDeal = 29;

  public static final int isEnable = 30;

  public static final int isFlat = 31;

  public static final int isMotel = 32;

  public static final int isNearby = 33;

  public static final int isNotShowName = 34;

  public static final int isRent = 35;

  public static final int isShowAdditionalInfo = 36;

  public static final int isShowDivider = 37;

  public static final int isShowMoveBrandPage = 38;

  public static final int isShowRanking = 39;

  public static final int isShowVoucher = 40;

  public static final int isSoldOut = 41;

  public static final int isVideo = 42;

  /**
   * issuedYn follows isVideo because lowercase 's' (115) sorts after uppercase 'V' (86).
   */
  public static final int issuedYn = 43;

  public static final int item = 44;

  public static final int items = 45;

  public static final int like = 46;

  public static final int list = 47;

  public static final int maxLines = 48;

  public static final int media = 49;

  public static final int medias = 50;

  public static final int memo = 51;

  public static final int method = 52;

  public static final int model = 53;

  public static final int nearbyProduct = 54;

  public static final int open = 55;

  public static final int outStockYn = 56;

  public static final int owner = 57;

  public static final int paletteSection = 58;

  public static final int payment = 59;

  public static final int person = 60;

  public static final int personCount = 61;

  public static final int point = 62;

  public static final int popupText = 63;

  public static final int position = 64;

  public static final int profileImage = 65;

  public static final int recent = 66;

  public static final int recentViewModel = 67;

  public static final int refreshChip = 68;

  public static final int review = 69;

  public static final int reviewUiData = 70;

  public static final int screenViewModel = 71;

  public static final int selectReview = 72;

  public static final int show = 73;

  public static final int spaceViewModel = 74;

  public static final int start = 75;

  public static final int statusCode = 76;

  public static final int store = 77;

  public static final int subtitle = 78;

  public static final int tagColor = 79;

  public static final int tagText = 80;

  public static final int terms = 81;

  public static final int thumbnail = 82;

  public static final int time = 83;

  public static final int title = 84;

  public static final int total = 85;

  public static final int value = 86;

  public static final int viewModel = 87;

  /**
   * vm holds 88, the last id given in name order; the entries after it are not sorted into the
   * list.
   */
  public static final int vm = 88;

  /**
   * Appended ids start at 89. Inserting a name in its sorted position instead would shift every
   * later id by one. Because these are compile-time constants, other classes keep the old numbers
   * until they are recompiled.
   */
  public static final int isScheduleOn = 89;

  public static final int itemCount = 90;

  public static final int optionList = 91;

  public static final int options = 92;

  /**
   * selectDate is the highest id, 93, so a lookup table sized from these ids needs 94 slots.
   */
  public static final int selectDate = 93;
}
