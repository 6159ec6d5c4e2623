package kr.solvavik.abouthere.util;

/**
 * A version name such as "5.12.1", compared part by part as numbers ("5.10" is newer than "5.9"); a missing
 * or unreadable part counts as 0.
 */
public class AppVersion implements Comparable<AppVersion> {

    private final int[] parts;

    public AppVersion(String version) {
        String[] texts = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            try {
                parts[i] = Integer.parseInt(texts[i].replaceAll("\\D.*$", ""));
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
    }

    /** -1 when this version is older than the other, 1 when newer, 0 when the same. */
    @Override
    public int compareTo(AppVersion other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) return mine < theirs ? -1 : 1;
        }
        return 0;
    }
}
