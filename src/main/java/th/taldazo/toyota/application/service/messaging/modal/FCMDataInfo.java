/*
 * Plain holder for a message's data fields. @Parcel pairs it with FCMDataInfo$$Parcelable, which
 * reads and writes these public fields directly.
 */
package th.taldazo.toyota.application.service.messaging.modal;

import org.parceler.Parcel;

@Parcel
public class FCMDataInfo {

    public String user_id;
    public String notification_type;
    /**
     * This field is boxed so it can be null; the wrapper writes a presence marker ahead of it.
     */
    public Integer link_type;
    public String external_url;
    public String param;
    public String resource_id;
    public int notification_id;
    public String detail;
    public String title;
    public String message;
}
