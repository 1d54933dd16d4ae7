/*
 * Parcelable wrapper for FCMNotificationInfo, storing its four string fields with the same
 * identity-number scheme as the data wrapper. write emits the instance number followed by sound,
 * title, body and click_action. read takes the number and returns the known object for a repeated
 * one, or otherwise builds a new object and fills its fields in that order. Both orders must
 * match, since Parcel values carry no names.
 */
package th.taldazo.toyota.application.service.messaging.modal;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FCMNotificationInfo$$Parcelable implements Parcelable, ParcelWrapper<th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo> {

	private th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo notificationInfo;

	public FCMNotificationInfo$$Parcelable(th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo notificationInfo) {
		this.notificationInfo = notificationInfo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write gets a new identity map, so numbering restarts per parcel.
		write(notificationInfo, parcel, flags, new IdentityCollection());
	}

	public static void write(th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo notificationInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A result of -1 means this instance is not yet in the map.
		int identity = identityMap.getKey(notificationInfo);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The new number precedes the fields so read can register the object under it.
			parcel.writeInt(identityMap.put(notificationInfo));
			// Nullable strings need no marker here, because writeString handles null.
			parcel.writeString(notificationInfo.sound);
			parcel.writeString(notificationInfo.title);
			parcel.writeString(notificationInfo.body);
			parcel.writeString(notificationInfo.click_action);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo getParcel() {
		return notificationInfo;
	}

	public static final Parcelable.Creator<FCMNotificationInfo$$Parcelable> CREATOR = new Parcelable.Creator<FCMNotificationInfo$$Parcelable>() {
		@Override
		@SuppressWarnings({"unchecked", "all"})
		public FCMNotificationInfo$$Parcelable createFromParcel(Parcel parcel) {
			return new FCMNotificationInfo$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public FCMNotificationInfo$$Parcelable[] newArray(int size) {
			return new FCMNotificationInfo$$Parcelable[size];
		}
	};

	@SuppressWarnings({"unchecked", "all"})
	public static th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo read(Parcel parcel, IdentityCollection identityMap) {
		// The first int is always the identity number, whether the instance is new or repeated.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved slot here means a loop back to an object that is still being filled.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo)identityMap.get(identity);
		}
		// The new object is registered before its fields are read.
		int reservation_ = identityMap.reserve();
		th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo notificationInfo = new th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo();
		identityMap.put(reservation_, notificationInfo);
		notificationInfo.sound = parcel.readString();
		notificationInfo.title = parcel.readString();
		notificationInfo.body = parcel.readString();
		notificationInfo.click_action = parcel.readString();
		// The object is stored under the parcel's number so later repeats of it resolve to this
		// instance.
		identityMap.put(identity, notificationInfo);
		return notificationInfo;
	}

}
