package kr.solvavik.abouthere;

/**
 * The older views' styleables under the name they read them by (missing; R.styleable holds them).
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Styleable {

        /** android:hint, maxLines, maxLength, inputType, imeOptions, then EditLayout's own (values/oldgen_attrs.xml). */
        public static final int[] EditLayout = R.styleable.EditLayout;

        /** horizontal margin, vertical margin, range, border (values/oldwidgets_attrs.xml). */
        public static final int[] CalendarView = R.styleable.CalendarView;

        /** whether the text goes through HtmlUtils.getCUnitText (values/oldwidgets_attrs.xml). */
        public static final int[] CUnitTextView = R.styleable.CUnitTextView;

        private Styleable() {
        }
    }
}
