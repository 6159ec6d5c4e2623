/*
 * Holds one order line for a request: item, product, period, quantity, item number, status and the
 * reserved date as a formatted string.
 */
package kr.solvavik.abouthere.extreme.net.model.request;

import java.io.Serializable;

import kr.solvavik.abouthere.extreme.net.model.internal.Code;
import kr.solvavik.abouthere.util.DateFormats;

import org.joda.time.DateTime;

public class Order implements Serializable {
    public int itemUid;
    public int productUid;
    public int periodUid;
    public int quantity;
    public int itemNumber;
    public Code status;
    public String reservedAt;

    public void setDate(DateTime dateTime) {
        // Formats the date's millis with the API date pattern. Any exception, such as a null
        // dateTime, is swallowed and reservedAt keeps its old value.
        try {
            reservedAt = DateFormats.YYYY_MM_DD_API.print(dateTime.getMillis());
        } catch (Exception e) {

        }
    }
}
