/*
 * Lists the backend environments, each with a base address in path, and looks one up by name.
 */
package kr.solvavik.abouthere.base.model.type;

import java.util.Arrays;

public enum  ServerType {
    PRODUCTION("https://api-gw.lodging.example"),
    QA("https://qa-api-gw.lodging.example"),
    STAGING("https://stage-api-gw.lodging.example"),
    STANDBY("https://standby-api3.lodging.example"),
    DEVELOPMENT("https://dev-api-gw.stayapp.example"),
    CUSTOM("");

    public final String path;
    ServerType(String path) {
        this.path = path;
    }

    /**
     * Matches names ignoring case, so "qa" gives QA. Unknown or null input falls back to
     * PRODUCTION.
     */
    public static ServerType getServer(String type) {
        return Arrays.stream(ServerType.values())
                .filter(t -> t.name().equalsIgnoreCase(type))
                .findFirst()
                .orElse(PRODUCTION);
    }
}
