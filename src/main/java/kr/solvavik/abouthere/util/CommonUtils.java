package kr.solvavik.abouthere.util;

import java.lang.reflect.Array;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;

import kr.solvavik.abouthere.base.extension.ContextExKt;
import kr.solvavik.abouthere.base.util.ResUtils;

/**
 * Shared checks of the older screens.
 */
public class CommonUtils {

    /**
     * A server's colour text ("#RRGGBB", "#AARRGGBB", with or without the '#'); black when it is none.
     */
    public static int parseColor(String color) {
        if (isEmpty(color)) return Color.BLACK;
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /** True when the text holds a space (or any other white space). */
    public static boolean hasSpace(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }

    /** True when the text holds a character that is neither a letter nor a digit, white space aside. */
    public static boolean hasSpecialText(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) return true;
        }
        return false;
    }

    /** False when the text holds a lone Korean consonant or vowel (ㄱ, ㅏ ...), which makes no syllable. */
    public static boolean hasStringText(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u3131' && c <= '\u318E') return false;
        }
        return true;
    }

    /**
     * A password's strength as shown under the field: strong for 10 or more characters of three kinds (lower
     * case, upper case, digits, others), normal for two kinds, weak else.
     */
    public static String getSecurityLevel(String password) {
        boolean lower = false, upper = false, digit = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isLowerCase(c)) lower = true;
            else if (Character.isUpperCase(c)) upper = true;
            else if (Character.isDigit(c)) digit = true;
            else other = true;
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return kinds >= 3 && password.length() >= 10 ? "보안 수준: 높음" : kinds >= 2 ? "보안 수준: 보통" : "보안 수준: 낮음";
    }

    /**
     * True for null, an empty text, collection, map or array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static boolean isNotNull(Object o) {
        return !isEmpty(o);
    }

    /** True for an e-mail address of the usual form (name@host.domain). */
    public static boolean isValidEmail(String email) {
        return !isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True for a Korean mobile number (010, 011, 016 to 019, then 3 or 4 and 4 digits; dashes or spaces may part them). */
    public static boolean isValidPhone(String phone) {
        return !isEmpty(phone) && phone.matches(kr.solvavik.abouthere.app.MyConstants.PHONE_PATTERN);
    }

    /** How long ago the time was, in the user's language: "5분 전", "어제"... */
    public static String getTimeFromTimeStamp(Context context, long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The colour with its alpha scaled by the given fraction (0 transparent, 1 as it is). */
    public static int getColorWithAlpha(float alpha, int color) {
        float fraction = Math.max(0f, Math.min(1f, alpha));
        return (Math.round(Color.alpha(color) * fraction) << 24) | (color & 0x00FFFFFF);
    }

    /** The star-rating drawable for 0 to 5 stars in half steps: base's star icons. */
    public static int getNewStarRes(float star) {
        return ResUtils.INSTANCE.getStar(star);
    }

    /** The older screens' dialogs all start from this builder. */
    public static MaterialDialog.Builder DialogBuilder(Context context) {
        return new MaterialDialog.Builder(context);
    }

    /** Today as the stay dates start from: no server time is kept on the device, so this is its clock. */
    public static Calendar getServerDate(Context context) {
        return Calendar.getInstance();
    }

    /** {@link #getServerDate} as a joda DateTime. */
    public static org.joda.time.DateTime getServerDateAtDataTime(Context context) {
        return new org.joda.time.DateTime(getServerDate(context).getTimeInMillis());
    }

    /** True for a list that holds at least one item. */
    public static boolean isNotEmptyArray(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * The list screens' filter settings of each mode. No answer of this generation's API carries
     * them, so no mode has one (the lists then show no filter badges).
     */
    public static kr.solvavik.abouthere.model.filter.FilterInfo getNewFilterConfigs() {
        return new kr.solvavik.abouthere.model.filter.FilterInfo();
    }

    /** The height of all the list's rows with its dividers, each row measured at the list's width. */
    /** The title of the filter's class list of the category: the hotels' grades, the others' kinds of stay. */
    public static int getFilterClassCodeType(kr.solvavik.abouthere.model.CategoryCode code) {
        return code == kr.solvavik.abouthere.model.CategoryCode.HOTEL ? kr.solvavik.abouthere.R.string.filter_class_grade : kr.solvavik.abouthere.R.string.building_type;
    }

    public static int getListViewHeightbase(android.widget.ListView listView) {
        android.widget.ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return 0;
        int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(listView.getWidth(), android.view.View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, android.view.View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        return height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
    }

    /** A player for the video at the url, prepared and paused; the caller releases it. */
    public static SimpleExoPlayer makeDefaultVideoPlayer(Context context, String videoUrl) {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.prepare();
        return player;
    }

    /** True while the music stream (what other apps play) is muted. */
    public static boolean isAudioMuteMusic(Context context) {
        android.media.AudioManager audio = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.isStreamMute(android.media.AudioManager.STREAM_MUSIC);
    }

    /** Mutes or unmutes the music stream. */
    public static void setAudioMuteMusic(Context context, boolean mute) {
        android.media.AudioManager audio = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) audio.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC,
                mute ? android.media.AudioManager.ADJUST_MUTE : android.media.AudioManager.ADJUST_UNMUTE, 0);
    }

    /** True when the app of the package name is installed. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The width of the display in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True while the active network is Wi-Fi. */
    public static boolean isNetworkWifi(Context context) {
        return ContextExKt.isNetworkWifi(context);
    }

    /** True on a rooted device (the sign-up reports it). */
    public static boolean checkDeviceRooting() {
        return kr.solvavik.abouthere.base.util.DeviceUtil.INSTANCE.isDeviceRooting();
    }

    /** True while a network is connected; otherwise says so in a dialog. */
    public static boolean checkNetworkStatus(Context context) {
        if (ContextExKt.isNetworkEnable(context)) return true;
        DialogBuilder(context).content(kr.solvavik.abouthere.R.string.no_connect_network).neutralText(kr.solvavik.abouthere.R.string.ok_).show();
        return false;
    }

    /** The web screens' user agent: the app's name and version, then the system's. */
    public static String getUserAgent(Context context) {
        return kr.solvavik.abouthere.base.util.CommonUtil.INSTANCE.getUserAgent(context);
    }

    /** Hands the message to the SMS app. */
    public static void sendSms(Context context, String message) {
        kr.solvavik.abouthere.base.util.CommonUtil.INSTANCE.sendSms(context, message);
    }

    public static void copyToClipboard(Context context, String text) {
        kr.solvavik.abouthere.base.util.CommonUtil.INSTANCE.copyToClipboard(context, text);
    }

    /** The SHA-256 of the text in hex, as the lock screens keep a PIN. */
    public static String getSHA256(String text) {
        return kr.solvavik.abouthere.base.extension.CryptoExKt.getSHA256(text);
    }

    /** A small badge: the attribute's title in the text colour on a rounded box (radius in dp) of the background colour. */
    public static android.widget.TextView makeBadge(Context context, kr.solvavik.abouthere.model.protocol.AttributeInfo badge,
                                                     float radiusDp, int textColorRes, int backgroundColorRes) {
        float density = context.getResources().getDisplayMetrics().density;
        android.widget.TextView view = new android.widget.TextView(context);
        view.setText(badge.getTitle());
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 10);
        view.setTextColor(android.support.v4.content.ContextCompat.getColor(context, textColorRes));
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setCornerRadius(radiusDp * density);
        background.setColor(android.support.v4.content.ContextCompat.getColor(context, backgroundColorRes));
        view.setBackground(background);
        int padding = (int) (4 * density);
        view.setPadding(padding, padding / 4, padding, padding / 4);
        return view;
    }

    public static String getAppVersionName(Context context) {
        return kr.solvavik.abouthere.base.util.CommonUtil.INSTANCE.getVersionName(context);
    }

    /** The app's version code. */
    public static long getAppVersionCode(Context context) {
        try {
            return ContextExKt.getPackageInfo(context, 0L).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** True when Google Play services can be used on this device. */
    public static boolean checkPlayServices(Context context) {
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The layout of a price badge of the given type (101: the elite price badge); its caller sets the text. */
    public static int getBadgeLayout(int type) {
        return type == 101 ? kr.solvavik.abouthere.R.layout.cell_price_badge_elite : kr.solvavik.abouthere.R.layout.cell_price_badge;
    }

    public static int getBadgeLayout(String type) {
        return getBadgeLayout(type != null && type.matches("\\d+") ? Integer.parseInt(type) : 0);
    }

    /** The phone number with its dashes, as Korea writes it ("1588-0000", "02-123-4567"). */
    public static String getPhoneNumberFormat4(String phone) {
        if (phone == null) return "";
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(phone, "KR");
        return formatted != null ? formatted : phone;
    }

    /** The same dashed phone number under the name the place detail screens use. */
    public static String getPhoneNumberFormat2(String phone) {
        return getPhoneNumberFormat4(phone);
    }

    /** The hero and reservation screens' name: the same dashed form. */
    public static String getPhoneNumberFormat3(String phone) {
        return getPhoneNumberFormat4(phone);
    }

    /** The label of a reservation's state (dop_state): waiting, confirmed, checked in, cancelled with the
     * coupon returned, cancelled; any other state is a made reservation. */
    public static int getDopStateRes(int dopState) {
        switch (dopState) {
            case 2:
                return kr.solvavik.abouthere.R.string.reserve_state_standby;
            case 6:
                return kr.solvavik.abouthere.R.string.reserve_state_confirmed;
            case 7:
                return kr.solvavik.abouthere.R.string.reserve_state_checked_in;
            case 10:
                return kr.solvavik.abouthere.R.string.reserve_state_cancel_coupon;
            case 11:
                return kr.solvavik.abouthere.R.string.reserve_state_cancel;
            default:
                return kr.solvavik.abouthere.R.string.reserve_state_done;
        }
    }

    /** The name of a stay category ("모텔", "호텔" ...); the stays' own name for none. */
    public static int getCategoryRes(kr.solvavik.abouthere.model.CategoryCode categoryCode) {
        switch (categoryCode) {
            case MOTEL:
                return kr.solvavik.abouthere.R.string.category_name_motel;
            case HOTEL:
                return kr.solvavik.abouthere.R.string.category_name_hotel;
            case PENSION:
                return kr.solvavik.abouthere.R.string.category_name_pension;
            case RESORT:
                return kr.solvavik.abouthere.R.string.category_name_resort;
            case CAMPING:
                return kr.solvavik.abouthere.R.string.category_name_camping;
            case GUESTHOUSE:
                return kr.solvavik.abouthere.R.string.category_name_guesthouse;
            case HANOK:
                return kr.solvavik.abouthere.R.string.category_name_hanok;
            default:
                return kr.solvavik.abouthere.R.string.category_name_stay;
        }
    }

    /** Widens the view from nothing to the given width (the elite toggle's badge). */
    public static void expand(android.view.View view, int targetWidth) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(0, targetWidth);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().width = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        view.setVisibility(android.view.View.VISIBLE);
        animator.start();
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    /** Opens the system's notification settings of this app (request code 65432). */
    public static void goToNotificationSettings(android.app.Activity activity) {
        kr.solvavik.abouthere.base.util.CommonUtil.INSTANCE.moveNotificationSettings(activity);
    }
}
