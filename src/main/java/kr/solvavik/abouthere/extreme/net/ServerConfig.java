/*
 * Builds the base URLs of the product, review, payment and search APIs from one shared server
 * prefix that can be switched at runtime.
 */
package kr.solvavik.abouthere.extreme.net;

import kr.solvavik.abouthere.util.PrefUtil;

public class ServerConfig {

  public static final String API_VERSION = "/v100/";
  public static final String API_VERSION_101 = "/v101/";

  public static final String API_USER_AGENT = "com.example.user.android";

  /**
   * Each URL method reads this on every call, so a switch affects only URLs built afterwards.
   */
  public static SERVER SERVER_PREFIX = SERVER.REAL;

  // 상품 서버
  public static String productURL() {
    return "https://" + SERVER_PREFIX.getPrefix() + "activity-product.api.example" + API_VERSION_101;
  }

  // 후기 서버
  public static String reviewURL() {
    return "https://" + SERVER_PREFIX.getPrefix() + "activity-review.api.example" + API_VERSION_101;
  }

  // 결제 서버
  public static String paymentURL() {
    // Uses the /v100/ path, unlike the other three, which use /v101/.
    return "https://" + SERVER_PREFIX.getPrefix() + "activity-Payment.api.example" + API_VERSION;
  }

  // 검색 서버
  public static String searchURL() {
    return "https://" + SERVER_PREFIX.getPrefix() + "activity-search.api.example" + API_VERSION_101;
  }

  public enum SERVER {
    DEV("dev."),
    QA("qa."),
    STG("stg."),
    REAL("");

    private String prefix;

    SERVER(String prefix) {
      this.prefix = prefix;
    }

    public String getPrefix() {
      return prefix;
    }
  }

  public static void loadServer() {
    SERVER_PREFIX = SERVER.REAL;
  }

  public static void changeServer(SERVER server) {
    // Saves the choice under "extrmServerName" before switching the in-memory prefix.
    PrefUtil.addParameter("extrmServerName", server.name());
    ServerConfig.SERVER_PREFIX = server;
  }
}
