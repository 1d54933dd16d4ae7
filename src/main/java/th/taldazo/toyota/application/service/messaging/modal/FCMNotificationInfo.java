/*
 * Plain holder for a message's notification fields, parcelled field by field by
 * FCMNotificationInfo$$Parcelable.
 */
package th.taldazo.toyota.application.service.messaging.modal;

import org.parceler.Parcel;

@Parcel
public class FCMNotificationInfo {

    public String sound;
    public String title;
    public String body;
    public String click_action;
}
