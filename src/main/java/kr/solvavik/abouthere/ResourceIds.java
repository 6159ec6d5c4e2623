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

        private Styleable() {
        }
    }
}
