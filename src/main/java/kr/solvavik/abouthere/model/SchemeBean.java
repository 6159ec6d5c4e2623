/*
 * Turns an incoming deep-link Uri into a screen change inside the app. The constructor copies the
 * scheme, host and query parameters into fields, converts the second-based date parameters into
 * check-in and check-out times, and finds a target web address. move then acts on that state. It
 * rejects a bean built without a Uri, sends a foreign scheme to the web screen, and otherwise
 * picks one branch by the schemetype value. Many branches change this bean (name, url, dates,
 * type, msg) and hand it on through DataProvider.putData, so the fields must be filled by the
 * constructor before move runs.
 */
package kr.solvavik.abouthere.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.activity.BenefitActivity;
import kr.solvavik.abouthere.activity.CouponBoxActivity;
import kr.solvavik.abouthere.activity.EliteActivity;
import kr.solvavik.abouthere.activity.EventActivity;
import kr.solvavik.abouthere.activity.HeroMessagePopupActivity;
import kr.solvavik.abouthere.activity.MainActivity;
import kr.solvavik.abouthere.activity.NewLikeActivity;
import kr.solvavik.abouthere.activity.NewLoginEdgeActivity;
import kr.solvavik.abouthere.activity.NewReservationTabActivity;
import kr.solvavik.abouthere.activity.NewSettingActivity;
import kr.solvavik.abouthere.activity.NoticeBoxActivity;
import kr.solvavik.abouthere.activity.PointActivity;
import kr.solvavik.abouthere.activity.QuickCouponActivity;
import kr.solvavik.abouthere.activity.RecentHostelActivity;
import kr.solvavik.abouthere.activity.ReservationDetailActivity;
import kr.solvavik.abouthere.activity.ReservationNoLoginActivity;
import kr.solvavik.abouthere.activity.ReviewWriteActivity;
import kr.solvavik.abouthere.activity.SomeOneDateActivity;
import kr.solvavik.abouthere.activity.WebActivity;
import kr.solvavik.abouthere.dialog.RateDialog;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmBundleListActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmDefaultListActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmMagazineActivity;
import kr.solvavik.abouthere.listener.DialogActions;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.AppVersion;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;

import org.joda.time.DateTime;

/**
 * Bean that stores the parsed link. It inherits the shared fields from BaseBean (url, name, temp,
 * type, msg and the two selected dates), which move fills before handing the bean to another
 * screen.
 */
public class SchemeBean extends BaseBean {


    /**
     * Both fields keep the NOT_CACHED marker only when the constructor got a null Uri. In that
     * case sUri also stays null, so move returns at its first check and never reads them.
     */
    private String scheme = NOT_CACHED;
    private String host = NOT_CACHED;
    private String s_type;
    /**
     * Lower-case fragments that extBrowser looks for inside the class names of activities that can
     * view web content.
     */
    private String DEFALT_BROWSER = "browser";
    private String CHROME_BROWSER = "chrome";

    private String mode;
    private String ano;
    private String anim;

    private String armgno;
    private String adcno;
    private String mstno;
    /**
     * Defaults to "0". The constructor overwrites it only for a non-empty api_type parameter, so
     * an absent or blank value keeps "0".
     */
    private String api_type = "0";
    private String index;
    private String dono;
    private String action;
    private String img;
    private String label;

    private String title;
    private String subtitle;
    private boolean titleHide;//false 면 노출 , true 면 미노출
    private String titletype;
    private String sUri;
    private String appRate;
    private String isShared;
    /**
     * Built again on every move call from the calling activity, so calendar changes made in one
     * call don't carry into the next.
     */
    private FilterDataSet filter;


    /**
     * The marker is built with new String, so it is a separate instance from any other "NOT
     * CACHED" literal.
     */
    private static final String NOT_CACHED = new String("NOT CACHED"); //$NON-NLS-1$
    private final String PARAM_TYPE = "schemetype";
    private final String PARAM_MODE = "mode";
    private final String PARAM_ANO = "ano";
    private final String PARAM_ANIM = "anim";
    private final String PARAM_MSTNO = "mstno";
    private final String PARAM_API_TYPE = "api_type";
    private final String PARAM_INDEX = "index";
    private final String PARAM_ADCNO = "adcno";
    private final String PARAM_ARMGNO = "armgno";
    private final String PARAM_SEL_DATE = "sel_date";
    private final String PARAM_SEL_DATE2 = "sel_date2";
    private final String PARAM_URL = "url";
    private final String PARAM_APPRATE = "apprate";

    private final String PARAM_DONO = "do_no";
    private final String PARAM_ACTION = "action";
    private final String PARAM_LABEL = "label";
    private final String PARAM_IMG = "img";

    private final String PARAM_EXTRM_PRODUCT_UID = "productUid"; //상품ID
    private final String PARAM_EXTRM_MAGAZINE_UID = "magazineUid"; //매거진ID
    private final String PARAM_EXTRM_BUNDLE_UID = "bundleUid"; //번들ID

    private final String HOST_DETAILS = "details";
    public static final String HOST_OUTDETAILS = "outdetails";
    private final String HOST_KAKAOLINK_HOST = "kakaolink";

    private final String MODE_EARLYBIRD = "earlybird";
    private final String MODE_EVERYDAY = "everyday";
    private final String MODE_QUICK = "quickcoupon";
    private final String MODE_LIST = "list";
    private final String MODE_HERO_GUIDE = "guide";
    private final String MODE_HERO_MISSION = "mission";
    private final String MODE_KAKAO = "kakao";
    private final String MODE_SMS = "sms";
    private final String MODE_FACEBOOK = "facebook";


    private final String TYPE_GROUPLIST = "grouplist";
    private final String TYPE_DETAIL = "detail";
    public final String TYPE_FRIENDINVITATION = "friendinvitation";
    private final String TYPE_COUPON = "coupon";
    private final String TYPE_EVENT = "event";
    private final String TYPE_EVENT_DETAIL = "eventdetail";
    private final String TYPE_TITLE = "title";
    private final String TYPE_SUB_TITLE = "subtitle";
    private final String TYPE_TITLE_HIDE = "titlehide";
    private final String TYPE_TITLE_TYPE = "titletype";
    private final String TYPE_REALREVIEW_WRITE = "realreview_write";
    private final String TYPE_WEBVIEW = "webview";
    private final String TYPE_LOGIN = "login";
    private final String TYPE_SEARCH = "search";
    private final String TYPE_ROOM_DETAIL = "roomdetail";
    private final String TYPE_TAB_MOVE = "tabmove";
    private final String TYPE_RESERVATION_LIST = "reservationlist";
    private final String TYPE_RESERVATION = "reservation";
    private final String TYPE_APPRATE = "apprate";
    private final String TYPE_WRITE_REVIEW = "writereview";

    private final String TYPE_POINT = "point";
    private final String TYPE_LIKE = "like";
    private final String TYPE_RECENT = "recent";
    private final String TYPE_BENEFIT = "benefit";
    private final String TYPE_SETTING = "setting";
    private final String TYPE_MYNOTICE = "mynotice";

    private final String TYPE_RECOMMEND = "recommend";
    private final String TYPE_HERO = "hero";
    private final String TYPE_BLACK = "black";

    private final String TYPE_EXTRM_PRODUCT_DETAIL = "act_product";      //상품상세
    private final String TYPE_EXTRM_MAGAZINE = "act_magazine";           //매거진
    private final String TYPE_EXTRM_TODAY = "act_todayPrice";            //오늘의도착가
    private final String TYPE_EXTRM_BUNDLE = "act_bundle";               //번들
    private final String TYPE_EXTRM_THEME = "act_theme";                 //테마탭

    private final String ACTION_SHARE = "share";
    private final String ACTION_COPY = "clipboard";
    private final String TYPE_URL = "url";
    private final String TARGET = "target";
    private String target;


    /**
     * Only these two scheme values reach the host and schemetype dispatch in move. Any other
     * scheme takes the web fallback or is ignored.
     */
    public static final String SCHEME_KAKAO = "kakaoYOUR_KAKAO_APP_KEY";
    public static final String SCHEME_YEOGI = "yeogi";


    private HomeBean mHomeBean;
    /**
     * Set only when the sel_date parameter is non-empty. Branches that use dates check this flag
     * rather than the date fields, because the constructor always fills those fields, falling back
     * to now and tomorrow.
     */
    private boolean hasDate = false;

    //엘리트 이벤트
    private final String TYPE_INVITE_ELITE = "inviteElite";
    private final String PARAM_ELITE = "elitecode";
    private final String PARAM_ISSHARED = "isShared";
    /**
     * Raw elitecode parameter. The inviteElite branch copies it into msg so EliteActivity receives
     * it inside the bean.
     */
    private String elitecode = null;


    /**
     * The Uri constructor sets this to SCHEME_YEOGI. The eventdetail branch sends it as the
     * extra_service_type extra, so setServiceType must be called after construction and before
     * move to change it.
     */
    private String serviceType;
    private String extrmProductUid;
    private String extrmMagazineUid;
    private String extrmBundleUid;

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Reads every parameter move may need in one pass. Parameters that are absent are stored as
     * null, apart from api_type, the dates and the url, which get fallbacks below.
     */
    public SchemeBean(Uri uri){
        Logger2.d("SchemeBean uri " + uri);

        // With a null Uri the bean stays empty. sUri remains null, and move then returns false
        // without doing anything.
        if (uri == null) {
            return;
        }

        setsUri(uri.toString());
        Logger2.d("SchemeBean sUri " + getsUri());
        serviceType = SCHEME_YEOGI;

        setScheme(uri.getScheme());
        setHost(uri.getHost());

        setS_type(uri.getQueryParameter(PARAM_TYPE));
        setTitle(uri.getQueryParameter(TYPE_TITLE));

        // Only an explicit titlehide parameter can hide the title. A missing parameter reads as
        // false.
        setTitleHide(uri.getBooleanQueryParameter(TYPE_TITLE_HIDE,false));
        setTitletype(uri.getQueryParameter(TYPE_TITLE_TYPE));


        setMode(uri.getQueryParameter(PARAM_MODE));
        setAno(uri.getQueryParameter(PARAM_ANO));
        setArmgno(uri.getQueryParameter(PARAM_ARMGNO));
        setAnim(uri.getQueryParameter(PARAM_ANIM));
        setAdcno(uri.getQueryParameter(PARAM_ADCNO));
        setIndex(uri.getQueryParameter(PARAM_INDEX));

        setAppRate(uri.getQueryParameter(PARAM_APPRATE));

        setDono(uri.getQueryParameter(PARAM_DONO));
        setMstno(uri.getQueryParameter(PARAM_MSTNO));
        // The emptiness check keeps the "0" default when the parameter is missing or blank.
        if (!CommonUtils.isEmpty(uri.getQueryParameter(PARAM_API_TYPE))) {
            setApi_type(uri.getQueryParameter(PARAM_API_TYPE));
        }
        setAction(uri.getQueryParameter(PARAM_ACTION));
        setImg(uri.getQueryParameter(PARAM_IMG));
        setLabel(uri.getQueryParameter(PARAM_LABEL));

        setIsShared(uri.getQueryParameter(PARAM_ISSHARED));
        elitecode = uri.getQueryParameter(PARAM_ELITE);

        extrmProductUid = uri.getQueryParameter(PARAM_EXTRM_PRODUCT_UID);
        extrmMagazineUid = uri.getQueryParameter(PARAM_EXTRM_MAGAZINE_UID);
        extrmBundleUid = uri.getQueryParameter(PARAM_EXTRM_BUNDLE_UID);

        Logger2.d("SchemeBean elitecode " +elitecode + "////");

        // hasDate records only that the text is non-empty. A non-numeric value still sets it to
        // true, even though the parse below then fails and the fallback dates are used.
        String timeStr = uri.getQueryParameter(PARAM_SEL_DATE);
        if (!CommonUtils.isEmpty(timeStr)) {
            hasDate = true;
        }

        try {
            // The parameter holds seconds, so it is multiplied by 1000 to get epoch milliseconds.
            // For example, 86400 becomes 86,400,000 ms. A missing value makes Long.parseLong
            // throw, which leads to the outer fallback.
            setSel_date(new DateTime(Long.parseLong(timeStr) * 1000L));
            try {
                // If only sel_date2 is missing or unreadable, check-out becomes one day after the
                // parsed check-in, so the range is never empty.
                setSel_date2(new DateTime(Long.parseLong(uri.getQueryParameter(PARAM_SEL_DATE2)) * 1000L));
            } catch (Exception e) {
                setSel_date2(getSel_date().plusDays(1));
            }
        } catch (Exception e) {
            // Without a readable sel_date, check-in is the current moment and check-out is exactly
            // one day later, whatever sel_date2 says.
            setSel_date(new DateTime());
            setSel_date2(getSel_date().plusDays(1));
        }

        setUrl(uri.getQueryParameter(PARAM_URL));
        target = uri.getQueryParameter(TARGET);

        // When there is no url parameter, everything from the first "http" in the full link onward
        // becomes the url. Any later query parameters of the deep link are kept in it. A link with
        // no "http" leaves the url null.
        if (CommonUtils.isEmpty(getUrl())) {
            int urlIndex = uri.toString().indexOf("http");
            if (urlIndex >= 0) {
                setUrl(uri.toString().substring(urlIndex));
            }
        }

        Logger2.d("url : " + getUrl());
    }

    /**
     * Parses the home item's move URL through the Uri constructor, then keeps the item. move uses
     * its name and URL for web screens when one is present.
     */
    public SchemeBean(HomeBean homeBean) {
        this(Uri.parse(homeBean.getH_move_url()));
        setmHomeBean(homeBean);
    }

    /**
     * Opens at most one screen for the parsed link. It always returns false on every path. Integer
     * parsing in branches without their own try/catch, such as roomdetail, reservation, tabmove
     * and grouplist, can throw NumberFormatException to the caller.
     */
    public boolean move(Activity activity) throws Exception {

        // Guards the case where the Uri constructor returned early on null input.
        if (CommonUtils.isEmpty(getsUri())) return false;

        filter = new FilterDataSet(activity);
        Intent intent = new Intent();

        Logger2.d("SchemeBean uri " + getScheme());



        // Any scheme other than the two app schemes is handled here and never reaches the host
        // dispatch. Web schemes open WebActivity, and anything else is ignored.
        if (!SCHEME_YEOGI.equals(getScheme()) && !SCHEME_KAKAO.equals(getScheme())) {
            if (getScheme().startsWith("http") || getScheme().startsWith("https")) {
                // A bean built from a HomeBean shows that item's name and move URL. Otherwise only
                // the raw link text is passed as the page url.
                if (getmHomeBean() != null) {
                    getmHomeBean().setName(getmHomeBean().getH_name());
                    getmHomeBean().setUrl(getmHomeBean().getH_move_url());

                    intent.setClass(activity, WebActivity.class);

                    intent.setData(DataProvider.putData(activity, getmHomeBean()));
                    activity.startActivity(intent);
                } else {
                    BaseBean baseBean = new BaseBean();
                    baseBean.setUrl(getsUri());

                    intent.setClass(activity, WebActivity.class);
                    intent.setData(DataProvider.putData(activity, baseBean));
                    activity.startActivity(intent);
                }
            }
            return false;
        }

        // Both hosts lead to the same schemetype dispatch. Any other host with an app scheme falls
        // through to the final return without opening a screen.
        if (HOST_DETAILS.equals(getHost()) || HOST_KAKAOLINK_HOST.equals(getHost())) {
            if (TYPE_GROUPLIST.equals(getS_type())) {
                String helper_type = getMode();

                // earlybird and the default case both open SomeOneDateActivity with the parsed
                // dates. Only the default case (mode missing or unknown) also passes ano as the
                // place ids. everyday opens nothing.
                if (MODE_EARLYBIRD.equals(helper_type)) {
                    intent.setClass(activity, SomeOneDateActivity.class);
                    intent.putExtra("EXTRA_SERIALIZATION_MODE", SomeMode.EARLYBIRD);
                    // With an empty mstno, both the event id and the hotel type are sent as 0, and
                    // api_type is not parsed. Otherwise both values are parsed as integers.
                    intent.putExtra("EXTRA_INT_EVENT_ID", CommonUtils.isEmpty(getMstno()) ? 0 : Integer.parseInt(getMstno()));
                    intent.putExtra("EXTRA_INT_HOTEL_TYPE", CommonUtils.isEmpty(getMstno()) ? 0 : Integer.parseInt(getApi_type()));
                    intent.putExtra("EXTRA_LONG_CHECK_IN_MILLIS", getSel_date() == null ? 0 : getSel_date().getMillis());
                    intent.putExtra("EXTRA_LONG_CHECK_OUT_MILLIS", getSel_date2() == null ? 0 : getSel_date2().getMillis());
                    activity.startActivity(intent);
                } else if (MODE_EVERYDAY.equals(helper_type)) {

                } else if (MODE_QUICK.equals(helper_type)) {
                    intent.setClass(activity, QuickCouponActivity.class);
                    intent.putExtra("EXTRA_SERIALIZATION_MODE", SomeMode.QUICKCOUPON);
                    activity.startActivity(intent);
                } else {

                    intent.setClass(activity, SomeOneDateActivity.class);
                    intent.putExtra("EXTRA_SERIALIZATION_MODE", SomeMode.SCHEME);
                    intent.putExtra("EXTRA_INT_EVENT_ID", CommonUtils.isEmpty(getMstno()) ? 0 : Integer.parseInt(getMstno()));
                    intent.putExtra("EXTRA_INT_HOTEL_TYPE", CommonUtils.isEmpty(getMstno()) ? 0 : Integer.parseInt(getApi_type()));
                    intent.putExtra("EXTRA_LONG_CHECK_IN_MILLIS", getSel_date() == null ? 0 : getSel_date().getMillis());
                    intent.putExtra("EXTRA_LONG_CHECK_OUT_MILLIS", getSel_date2() == null ? 0 : getSel_date2().getMillis());
                    intent.putExtra("EXTRA_STR_PLACE_IDS", getAno());
                    activity.startActivity(intent);
                }
            } else if (TYPE_DETAIL.equals(getS_type())) {
                try {
                    // The link's dates overwrite the filter's calendar only when sel_date was
                    // given. Otherwise the filter keeps whatever FilterDataSet starts with.
                    if (hasDate) {
                        filter.getCalendar().setDate(getSel_date().toCalendar(Locale.getDefault()), getSel_date2().toCalendar(Locale.getDefault()));
                        // If the range comes out as zero nights, the end calendar is copied, moved
                        // forward one day and set again, so the building screen always gets at
                        // least one night.
                        if (filter.getBetweenDate() == 0) {
                            Calendar calendar = (Calendar) filter.getEndCalendar().clone();
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            filter.getCalendar().setDate(1, calendar);
                        }
                    }
                    // A missing or non-numeric ano makes parseInt throw. The empty catch then
                    // leaves the user on the current screen.
                    ActivityLauncher.showBuilding(activity, Integer.parseInt(getAno()), filter);
                } catch (Exception e) {
                }
            }else if (TYPE_BLACK.equals(getS_type())) {
                // The black type opens a building only when action is "detail". It uses the same
                // date handling as the detail branch.
                if (TYPE_DETAIL.equals(getAction())) {
                    try {

                        if (hasDate) {
                            filter.getCalendar().setDate(getSel_date().toCalendar(Locale.getDefault()), getSel_date2().toCalendar(Locale.getDefault()));
                            if (filter.getBetweenDate() == 0) {
                                Calendar calendar = (Calendar) filter.getEndCalendar().clone();
                                calendar.add(Calendar.DAY_OF_MONTH, 1);
                                filter.getCalendar().setDate(1, calendar);
                            }
                        }

                        ActivityLauncher.showBuilding(activity, Integer.parseInt(getAno()), filter);

                    } catch (Exception e) {
                    }
                }
            } else if (TYPE_ROOM_DETAIL.equals(getS_type())) {
                // ano, adcno and armgno must all be numeric here. This branch has no catch, so a
                // bad value throws out of move.
                RoomBean tempRoomBean = new RoomBean();
                tempRoomBean.setAno(Integer.parseInt(getAno()));
                tempRoomBean.setAdcno(Integer.parseInt(getAdcno()));
                tempRoomBean.setArmgno(Integer.parseInt(getArmgno()));

                if (hasDate) {
                    filter.getCalendar().setDate(getSel_date().toCalendar(Locale.getDefault()), getSel_date2().toCalendar(Locale.getDefault()));

                    if (filter.getBetweenDate() == 0) {
                        Calendar calendar = (Calendar) filter.getEndCalendar().clone();
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        filter.getCalendar().setDate(1, calendar);
                    }

                    // The adjusted filter is attached only when the link carried dates. Otherwise
                    // showRoom receives the room bean without a filter.
                    tempRoomBean.setFilter(filter);
                }
                ActivityLauncher.showRoom(activity, tempRoomBean);
            } else if (TYPE_EVENT_DETAIL.equals(getS_type())) {

                // The link's title becomes the page name. Dates are cleared when the link had
                // none, so the fallback now-and-tomorrow values don't reach WebActivity. This
                // whole bean, with its url, is what WebActivity receives.
                setName(getTitle());
                if (!hasDate) {
                    setSel_date(null);
                    setSel_date2(null);
                }
                setTemp(activity.getString(R.string.ga_event_detail));

                intent.setClass(activity, WebActivity.class);
                intent.setData(DataProvider.putData(activity, this));
                intent.putExtra("extra_service_type", serviceType);
                activity.startActivity(intent);
            } else if (TYPE_INVITE_ELITE.equals(getS_type())) {

                // Logged-in users who are not elite see EliteActivity, unless their user number is
                // in the stored dismissal list. Elite users and guests each get a one-button
                // dialog instead.
                MyBean myBean = UserStore.load(activity);

                if (myBean.isLogin == true){

                    //엘리트가 아닌 경우
                    if (myBean.EliteType() == false) {
                        //모달창 닫혔는지 여부 체크
                        String save_list = PrefUtil.getString("elite_code_cancel", "");
                        Logger2.d("save_list : " + save_list.toString());

                        if (CommonUtils.isEmpty(save_list)) {
                            Intent intent_elite = new Intent(activity, EliteActivity.class);
                            setMsg(elitecode);
                            Logger2.d("save_list msg : " + getMsg() + "/////");
                            intent_elite.setData(DataProvider.putData(activity, this));
                            activity.startActivity(intent_elite);

                        } else {

                            boolean list_check = false;
                            List<String> list = Arrays.asList(save_list.split(","));

                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    Logger2.d("save_list : " + list.get(i).toString());
                                    if (list.get(i).equalsIgnoreCase(String.valueOf(myBean.getUno()))) {
                                        list_check = true;
                                    }
                                }
                            }

                            if (list_check == false) {

                                Intent intent_elite = new Intent(activity, EliteActivity.class);
                                setMsg(elitecode);
                                Logger2.d("save_list msg : " + getMsg() + "/////");
                                intent_elite.setData(DataProvider.putData(activity, this));
                                activity.startActivity(intent_elite);  // 엘리트 모달 닫혔는지 여부 체크하여 화면전환

                            }
                        }
                    //엘리트인 경우에는 모달창으로 엘리트 회원임을 사용자에게 알림
                    } else {

                        // Tells a user who already has elite status that the invite does not
                        // apply. No screen is opened.
                        CommonUtils.DialogBuilder(activity).title(R.string.invite_elite_false)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                } else{
                    CommonUtils.DialogBuilder(activity).title("로그인 후 다시 참여해주세요.")
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }else if (TYPE_WEBVIEW.equals(getS_type())) {
                BaseBean baseBean = new BaseBean();

                Logger2.d("isTitleHide : " + isTitleHide() +"////"+ getTitletype() + "//"+getTitle()+"///"+getIsShared());
                // A visible title also sets the page type from titletype. A missing or non-numeric
                // titletype is logged and leaves the default type. A hidden title forces type 1.
                if (!isTitleHide()) {
                    baseBean.setName(getTitle());

                    try {
                        baseBean.setType(Integer.parseInt(getTitletype()));
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                } else {//false 면 노출 , true 면 미노출
                    baseBean.setType(1);
                }
                baseBean.setUrl(getUrl());
                baseBean.setTemp(getTitle());
                Intent weblink = new Intent(activity, WebActivity.class);

                // anim "3" asks for a fade and "2" for a push from the bottom. Any other value
                // sends no animation extra.
                if (!CommonUtils.isEmpty(getAnim())) {
                    if (getAnim().equals("3")) {
                        weblink.putExtra("activity_anim", new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT));
                    } else if (getAnim().equals("2")) {
                        weblink.putExtra("activity_anim", new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM));
                    }
                }
                // Unlike eventdetail, this branch passes a new BaseBean rather than this bean, and
                // it always marks the service type as "activity".
                weblink.putExtra("extra_service_type", "activity");
                weblink.setData(DataProvider.putData(activity, baseBean));
                activity.startActivity(weblink);

            } else if (TYPE_URL.equals(getS_type())) {
                // Opens the url in an outside browser app rather than in WebActivity.
                extBrowser(activity, getUrl());
            } else if (TYPE_EVENT.equals(getS_type())) {
                Intent weblink = new Intent(activity, EventActivity.class);
                activity.startActivity(weblink);
            } else if (TYPE_RESERVATION_LIST.equals(getS_type())) {
                /**
                 * 예약 목록 화면
                 */
                MyBean myBean = UserStore.load(activity);
                // Guests and corporate members get the screen for users without login. Everyone
                // else gets the reservation tabs.
                if (myBean.isLogin == false || myBean.isCorporation()) {
                    intent = new Intent(activity, ReservationNoLoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    intent = new Intent(activity, NewReservationTabActivity.class);
                    activity.startActivity(intent);
                }
            }else if (TYPE_RESERVATION.equals(getS_type())) {
                /**
                 * 예약 상세 화면
                 */
                //  ex : yeogi://details?schemetype=reservation&do_no=700112
                RoomBean roomBean = new RoomBean();
                // do_no must be numeric. The screen is opened for a result with request code 1999,
                // so the calling activity's result handler receives it.
                roomBean.setDo_no(Integer.parseInt(getDono())); //rsv_no

                Intent weblink = new Intent(activity, ReservationDetailActivity.class);
                weblink.setData(DataProvider.putData(activity, roomBean));
                activity.startActivityForResult(weblink, 1999);

            }else if (TYPE_LOGIN.equals(getS_type())) {
                /**
                 * 로그인 화면 이동
                 */

                if (!UserStore.load(activity).isLogin) {
                    // Already logged-in users stay where they are. The result, again with code
                    // 1999, goes back to the calling activity.
                    activity.startActivityForResult(new Intent(activity, NewLoginEdgeActivity.class), 1999);
                }

            } else if (TYPE_FRIENDINVITATION.equals(getS_type())) {
                /**
                 * 친구 초대하기 화면 이동
                 */
                if (!UserStore.load(activity).isLogin) {
                    // Guests are sent to login with this bean attached. The friend-invite page
                    // address comes from the stored user config.
                    intent.setClass(activity, NewLoginEdgeActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                } else {
                    BaseBean baseBean = new BaseBean();
                    baseBean.setName(activity.getString(R.string.invite_friend));
                    baseBean.setTemp(activity.getString(R.string.ga_my_info_friend_coupon));
                    baseBean.setUrl(UserStore.load(activity).config.getWebview_url().getFriend_invite());

                    intent.setClass(activity, WebActivity.class);
                    intent.setData(DataProvider.putData(activity, baseBean));
                    activity.startActivity(intent);
                }
            } else if (TYPE_WRITE_REVIEW.equals(getS_type())) {
                if (!UserStore.load(activity).isLogin) {
                    intent.setClass(activity, NewLoginEdgeActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                } else {
                    // Marks the bean with the STATE mode ordinal before passing it to
                    // ReviewWriteActivity. Without this the screen would get whatever type the
                    // bean held before.
                    setType(ReviewWriteActivity.Mode.STATE.ordinal());
                    intent.setClass(activity, ReviewWriteActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                }
            } else if (TYPE_POINT.equals(getS_type())) {
                /**
                 * 포인트 화면 이동
                 */
                MyBean myBean = UserStore.load(activity);

                // Guests go to login. Logged-in corporate members are left on the current screen
                // with nothing opened.
                if (!myBean.isLogin) {
                    Intent temp = new Intent(activity, NewLoginEdgeActivity.class);
                    temp.setData(DataProvider.putData(activity, this));
                    activity.startActivity(temp);
                } else if (!myBean.isCorporation()) { //기업회원이 아닌 경우에만 열기
                    activity.startActivity(new Intent(activity, PointActivity.class));
                }
            } else if (TYPE_LIKE.equals(getS_type())) {
                /**
                 * 찜 목록 화면 이동
                 */
                if (!UserStore.load(activity).isLogin) {
                    intent.setClass(activity, NewLoginEdgeActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, NewLikeActivity.class));
                }
            } else if (TYPE_RECENT.equals(getS_type())) {
                /**
                 * 최근 본 숙소 화면 이동
                 */
                if (!UserStore.load(activity).isLogin) {
                    intent.setClass(activity, NewLoginEdgeActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, RecentHostelActivity.class));
                }
            } else if (TYPE_BENEFIT.equals(getS_type())) {
                /**
                 * 할인/혜택 화면 이동
                 */
                if (!UserStore.load(activity).isLogin) {
                    intent.setClass(activity, NewLoginEdgeActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, BenefitActivity.class));
                }
            }else if (TYPE_MYNOTICE.equals(getS_type())) {
                /**
                 * 나의 소식 화면 이동
                 */
                if (!UserStore.load(activity).isLogin) {
                    intent.setClass(activity, NewLoginEdgeActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                } else {
                    // Clears the new-message marker before opening the notice box, so the marker
                    // is reset as soon as the box is entered.
                    DataProvider.getMenuIsNew().setMessageNew();
                    activity.startActivity(new Intent(activity, NoticeBoxActivity.class));
                }
            }else if (TYPE_SETTING.equals(getS_type())) {
                /**
                 * 설정 화면 이동
                 */
                activity.startActivity(new Intent(activity, NewSettingActivity.class));
            }else if (TYPE_RECOMMEND.equals(getS_type())) {
                intent = new Intent(activity, SomeOneDateActivity.class);
                intent.putExtra("EXTRA_SERIALIZATION_MODE", SomeMode.RECOMMEND);
                intent.putExtra("EXTRA_INT_EVENT_ID", CommonUtils.isEmpty(getMstno()) ? 0 : Integer.parseInt(getMstno()));
                intent.putExtra("EXTRA_INT_HOTEL_TYPE", CommonUtils.isEmpty(getMstno()) ? 0 : Integer.parseInt(getApi_type()));

                // Check-in and check-out extras are sent only for links with dates. They are taken
                // from the filter after the zero-night adjustment, not from the raw parsed dates.
                if (hasDate) {
                    filter.getCalendar().setDate(getSel_date().toCalendar(Locale.getDefault()), getSel_date2().toCalendar(Locale.getDefault()));

                    if (filter.getBetweenDate() == 0) {
                        Calendar calendar = (Calendar) filter.getEndCalendar().clone();
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        filter.getCalendar().setDate(1, calendar);
                    }

                    intent.putExtra("EXTRA_LONG_CHECK_IN_MILLIS", filter.getStartCalendar().getTimeInMillis());
                    intent.putExtra("EXTRA_LONG_CHECK_OUT_MILLIS", filter.getEndCalendar().getTimeInMillis());
                }
                activity.startActivity(intent);

            } else if (TYPE_SEARCH.equals(getS_type())) {

            } else if (TYPE_COUPON.equals(getS_type())) {
                // Corporate members get no coupon box. Everyone else opens it.
                if (!UserStore.load(activity).isCorporation()) {
                    intent = new Intent(activity, CouponBoxActivity.class);
                    activity.startActivity(intent);
                }
            } else if (TYPE_TAB_MOVE.equals(getS_type())) {
                Logger2.d("tabmove");
                // When already in MainActivity, index selects the tab: 0 resets with flag true, 2
                // with dates applies the adjusted filter through setNearBy, and any other index
                // resets with flag false. A non-numeric index throws.
                if (activity instanceof MainActivity) {
                    int moveIndex = Integer.parseInt(getIndex());
                    if (moveIndex == 0) {
                        ((MainActivity) activity).setResetItem(true, getAction(), moveIndex);
                    } else if (moveIndex == 2 && hasDate) {
                        filter.getCalendar().setDate(getSel_date().toCalendar(Locale.getDefault()), getSel_date2().toCalendar(Locale.getDefault()));

                        if (filter.getBetweenDate() == 0) {
                            Calendar calendar = (Calendar) filter.getEndCalendar().clone();
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            filter.getCalendar().setDate(1, calendar);
                        }
                        ((MainActivity) activity).setNearBy(filter);
                    } else {
                        ((MainActivity) activity).setResetItem(false, getAction(), moveIndex);
                    }
                } else {
                    // From any other screen, MainActivity is brought forward with the same link.
                    // SINGLE_TOP with CLEAR_TOP reuses an existing instance and removes the
                    // screens above it, so that instance handles the tab move itself.
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.setData(Uri.parse(getsUri()));
                    activity.startActivity(mainIntent);
                }


            } else if (TYPE_URL.equals(getS_type())) {
                // Uses the target parameter as the page url when it is non-empty. This bean is
                // then passed to WebActivity.
                if (target != null && target.length() > 0) {
                    setUrl(target);
                    intent.setClass(activity, WebActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                }
            } else if (TYPE_APPRATE.equals(getS_type())) {
                //  앱평점요청 팝업 처리. 팝업 호출하기 위해 웹에서 사용하는 경우임.
                if (!TextUtils.isEmpty(getAppRate())) {
                    // Mode "1" shows the rating dialog only when the stored version compares as
                    // lower than the running app version; the default "0" is used when none is
                    // stored. Otherwise it opens the coupon box directly.
                    if (getAppRate().equals("1")) {
                        //save_free_version 값과 AppVersion 비교하여 AppVersion이 큰 경우에만 팝업 오픈
                        AppVersion v1 = new AppVersion(PrefUtil.getString("save_free_version", "0"));
                        AppVersion v2 = new AppVersion(CommonUtils.getAppVersionName(activity));
                        if (v1.compareTo(v2) == -1) {
                            RateDialog dialog = new RateDialog(activity, getAppRate());
                            dialog.setListener(new DialogActions.DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    switch (view.getId()) {
                                        // The rate button opens the app's store page in a new,
                                        // cleared task. The later button opens the coupon box.
                                        case R.id.rateit_:
                                            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivity(intent);
                                            break;
                                        case R.id.later_:
                                            activity.startActivity(new Intent(activity, CouponBoxActivity.class));
                                            break;
                                    }

                                    // Any click stores the running version and then dismisses the
                                    // dialog, so the rating prompt does not come back until the
                                    // version changes.
                                    PrefUtil.addParameter("save_free_version", CommonUtils.getAppVersionName(activity));
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            activity.startActivity(new Intent(activity, CouponBoxActivity.class));
                        }

                    } else if (getAppRate().equals("2")) {
                        // Mode "2" shows the same version-gated dialog but does nothing when the
                        // versions don't call for it. Here the later button also finishes the
                        // calling activity.
                        AppVersion v1 = new AppVersion(PrefUtil.getString("save_free_version", "0"));
                        AppVersion v2 = new AppVersion(CommonUtils.getAppVersionName(activity));
                        if (v1.compareTo(v2) == -1) {
                            RateDialog dialog = new RateDialog(activity, getAppRate());
                            dialog.setListener(new DialogActions.DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.rateit_:
                                            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivity(intent);
                                            dialog.dismiss();
                                            break;
                                        case R.id.later_:
                                            dialog.dismiss();
                                            activity.finish();
                                            break;
                                    }

                                    // Stores the version on any click. In this mode, a click on a
                                    // view other than the two buttons does not dismiss the dialog.
                                    PrefUtil.addParameter("save_free_version", CommonUtils.getAppVersionName(activity));
                                }
                            });
                            dialog.show();
                        }
                    }

                }
            } else if (TYPE_HERO.equals(getS_type())) {
                MyBean myBean = UserStore.load(activity);
                Logger2.d(getS_type() + " / " + getMode());
                // The guide mode builds a new bean from the configured hero page link and runs
                // move on it. Whatever that link holds decides the screen.
                if (MODE_HERO_GUIDE.equals(getMode())) {
                    SchemeBean schemeBean = new SchemeBean(Uri.parse(UserStore.load(activity).config.getWebview_url().getHero()));
                    schemeBean.move(activity);
                } else if (MODE_HERO_MISSION.equals(getMode())) {
                    // Mission handling acts only for logged-in hero users. READY opens the message
                    // popup, while GIVEUP and ACCEPT only show a toast. Other users fall through
                    // to the final return.
                    if(myBean.isLogin && myBean.isHero()){
                        switch (myBean.hero.getHomeStatus()) {
                            case READY:
                                activity.startActivity(new Intent(activity, HeroMessagePopupActivity.class));
                                break;
                            case GIVEUP:
                                ToastUtil.show(activity, activity.getResources().getString(R.string.hero_mission_giveup));
                                break;
                            case ACCEPT:
                                ToastUtil.show(activity, activity.getResources().getString(R.string.hero_mission_accept));
                                break;
                        }
                        return false;
                    }
                }
            }
            else if(TYPE_EXTRM_PRODUCT_DETAIL.equals(getS_type())) {
                //상품상세화면
                try {
                    // A missing or non-numeric product id is swallowed, and no screen opens.
                    ExtrmBaseActivity.showProduct(activity, Integer.parseInt(extrmProductUid));
                } catch (Exception e) {

                }
            } else if (TYPE_EXTRM_MAGAZINE.equals(getS_type())) {
                try {
                    // The uid is parsed before the intent is set up, so a bad magazineUid skips
                    // the launch completely.
                    int uid = Integer.parseInt(extrmMagazineUid);
                    intent.setClass(activity, ExtrmMagazineActivity.class);
                    intent.putExtra("EXTRA_LONG_MAGAZINE_UID", uid);
                    activity.startActivity(intent);
                } catch (Exception e) {

                }
            } else if(TYPE_EXTRM_TODAY.equals(getS_type())) {
                //오늘의 도착가
                try {
                    activity.startActivity(new Intent(activity, ExtrmDefaultListActivity.class));
                } catch (Exception e) {

                }
            } else if(TYPE_EXTRM_BUNDLE.equals(getS_type())) {
                try {
                    // The uid is parsed first, so a bad bundleUid skips the launch. The value is
                    // sent under extra_bundle_id.
                    int uid = Integer.parseInt(extrmBundleUid);
                    intent.setClass(activity, ExtrmBundleListActivity.class);
                    intent.putExtra("extra_bundle_id", uid);
                    activity.startActivity(intent);
                } catch (Exception e) {

                }
            } else if(TYPE_EXTRM_THEME.equals(getS_type())) {
                //테마 탭은 별도 처리 없음
            } else {
                // URL 주소로 액티비티에서 웹페이지 처리함
                if (getmHomeBean() != null) {
                    // Unknown schemetype values open the HomeBean's page in WebActivity when a
                    // home item is present. Without one, nothing happens.
                    setName(getmHomeBean().getH_name());
                    setUrl(getmHomeBean().getH_move_url());
                    intent.setClass(activity, WebActivity.class);
                    intent.setData(DataProvider.putData(activity, this));
                    activity.startActivity(intent);
                }
            }
        }

        // Every branch that ends without its own return reaches this point, so callers always get
        // false.
        return false;
    }


    /**
     * Hands a url to an outside browser app. It lists the activities that can view the url as
     * text/html and launches the first one whose class name contains "browser" or "chrome". If
     * none match, nothing opens.
     */
    private void extBrowser(Activity activity, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        PackageManager pm = activity.getPackageManager();
        Uri uri = Uri.parse(url);
        browserIntent.setDataAndType(uri, "text/html");
        List<ResolveInfo> list = pm.queryIntentActivities(browserIntent, 0);

        for (ResolveInfo info : list) {
            String packageName = info.activityInfo.name;

            // The match is on lower-cased text, so class names with any letter case count. The
            // loop stops after the first launch, so at most one browser opens.
            if(packageName.toLowerCase().contains(DEFALT_BROWSER) || packageName.toLowerCase().contains(CHROME_BROWSER)){
                Intent extBrowser = pm.getLaunchIntentForPackage(info.activityInfo.packageName);
                // The package's launch intent is used only as a starting object. Its component and
                // data are replaced below, so an empty Intent works just as well when the package
                // has no launcher entry.
                if (extBrowser == null) extBrowser = new Intent();
                ComponentName extCom = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                extBrowser.setAction(Intent.ACTION_VIEW);
                extBrowser.addCategory(Intent.CATEGORY_BROWSABLE);
                extBrowser.setComponent(extCom);
                extBrowser.setData(uri);
                activity.startActivity(extBrowser);
                break;
            }
        }

    }

    /**
     * Debug text for logging. It covers the parsed routing fields and the dates from BaseBean, but
     * not url, action or the extreme-product ids.
     */
    @Override
    public String toString() {
        return "SchemeBean{" +
                "mHomeBean=" + mHomeBean +
                ", scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", s_type='" + s_type + '\'' +
                ", mode='" + mode + '\'' +
                ", ano='" + ano + '\'' +
                ", armgno='" + armgno + '\'' +
                ", adcno='" + adcno + '\'' +
                ", index='" + index + '\'' +
                ", title='" + title + '\'' +
                ", sel_date=" + getSel_date() +
                ", sel_date2=" + getSel_date2() +
                ", hasDate=" + hasDate +
                ", target=" + target + '\'' +
                ", type=" + getType() + '\'' +
                '}';
    }

    public HomeBean getmHomeBean() {
        return mHomeBean;
    }

    public void setmHomeBean(HomeBean mHomeBean) {
        this.mHomeBean = mHomeBean;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getS_type() {
        return s_type;
    }

    public void setS_type(String s_type) {
        this.s_type = s_type;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getAnim() {
        return anim;
    }

    public void setAnim(String anim) {
        this.anim = anim;
    }

    public String getArmgno() {
        return armgno;
    }

    public void setArmgno(String armgno) {
        this.armgno = armgno;
    }

    public String getAdcno() {
        return adcno;
    }

    public void setAdcno(String adcno) {
        this.adcno = adcno;
    }

    public String getMstno() {
        return mstno;
    }

    public void setMstno(String mstno) {
        this.mstno = mstno;
    }

    /**
     * Returns "0" unless the link carried a non-empty api_type.
     */
    public String getApi_type() {
        return api_type;
    }

    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }

    public String getDono() {
        return dono;
    }

    public void setDono(String dono) {
        this.dono = dono;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Full text of the source link. It is null only when the bean was built from a null Uri, which
     * is the condition move checks first.
     */
    public String getsUri() {
        return sUri;
    }

    public void setsUri(String sUri) {
        this.sUri = sUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Read by the webview branch to choose between the link's title with its titletype and the
     * fixed type 1.
     */
    public boolean isTitleHide() {
        return titleHide;
    }

    public void setTitleHide(boolean titleHide) {
        this.titleHide = titleHide;
    }

    public String getTitletype() {
        return titletype;
    }

    public void setTitletype(String titletype) {
        this.titletype = titletype;
    }

    public String getAppRate() {
        return appRate;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public void setIsShared(String isShared) {
        this.isShared = isShared;
    }

    public String getIsShared(){
        return this.isShared;
    }
}
