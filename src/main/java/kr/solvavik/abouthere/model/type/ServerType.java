/*
 * Lists the backend environments, each with its base address string, and resolves an environment
 * from its name.
 */
package kr.solvavik.abouthere.model.type;

public enum ServerType {
    PRODUCTION("https://api-gw.travel.example"),
    QA("https://qa-api-gw.travel.example"),
    STAGING("https://stage-api-gw.travel.example"),
    STANDBY("https://standby-api3.travel.example"),
    DEVELOPMENT("https://dev-api-gw.lodging.example"),
    CUSTOM("");

    public String path;

    ServerType(String path) {
        this.path = path;
    }

    /**
     * Matching ignores case, so "qa" and "Qa" both give QA; a null or unknown name falls through
     * the loop and yields PRODUCTION.
     */
    public static ServerType getServer(String name) {
        ServerType[] types = ServerType.values();
        for(ServerType type: types) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return PRODUCTION;
    }

}
