package kr.solvavik.abouthere.util.typekit;

import android.content.Context;
import android.graphics.Typeface;

import java.util.EnumMap;
import java.util.Map;

/**
 * The older screens' typeface registry: the application adds one typeface per style at start, and
 * dialogs and views read them back by style. A style that was never added gives the default
 * typeface.
 */
public class Typekit {

    public enum Style {
        Regular, Medium, Light, Bold, Black, Brand
    }

    private static Typekit instance;

    private final Map<Style, Typeface> typefaces = new EnumMap<>(Style.class);

    public static synchronized Typekit getInstance() {
        if (instance == null) instance = new Typekit();
        return instance;
    }

    public static Typeface createFromAsset(Context context, String path) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    public Typeface get(Style style) {
        Typeface typeface = typefaces.get(style);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    private Typekit add(Style style, Typeface typeface) {
        typefaces.put(style, typeface);
        return this;
    }

    public Typekit addRegular(Typeface typeface) {
        return add(Style.Regular, typeface);
    }

    public Typekit addMedium(Typeface typeface) {
        return add(Style.Medium, typeface);
    }

    public Typekit addLight(Typeface typeface) {
        return add(Style.Light, typeface);
    }

    public Typekit addBold(Typeface typeface) {
        return add(Style.Bold, typeface);
    }

    public Typekit addBlack(Typeface typeface) {
        return add(Style.Black, typeface);
    }

    public Typekit addBrand(Typeface typeface) {
        return add(Style.Brand, typeface);
    }
}
