/*
 * Wraps an FCMDataInfo as an Android Parcelable in Parceler's scheme, writing its fields in a
 * fixed order and reading them back in the same order. An IdentityCollection numbers each
 * instance, so a repeated instance is written as just its number. On reading, that number returns
 * the object already built. The reader also reserves a slot while building, which lets it detect a
 * loop. write and read must stay in step: adding, removing or reordering a field in only one of
 * them shifts every later value.
 */
package th.taldazo.toyota.application.service.messaging.modal;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FCMDataInfo$$Parcelable implements Parcelable, ParcelWrapper<th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo> {

	private th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo dataInfo;

	public FCMDataInfo$$Parcelable(th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo dataInfo) {
		this.dataInfo = dataInfo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write gets a fresh identity map, so numbering starts over per parcel.
		write(dataInfo, parcel, flags, new IdentityCollection());
	}

	public static void write(th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo dataInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey returns -1 when this instance has not yet been written in this pass.
		int identity = identityMap.getKey(dataInfo);
		if (identity != -1) {
			// For an instance already written, only its number goes out, and read maps that number
			// back to the earlier object.
			parcel.writeInt(identity);
		} else {
			// put registers the instance and returns its new number, which is written before the
			// fields so read sees it first.
			parcel.writeInt(identityMap.put(dataInfo));
			parcel.writeString(dataInfo.notification_type);
			// The nullable Integer is encoded with a marker: 7 is written as 1 then 7, while null
			// is written as -1 alone.
			if (dataInfo.link_type == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(dataInfo.link_type);
			}
			parcel.writeString(dataInfo.external_url);
			parcel.writeString(dataInfo.user_id);
			parcel.writeString(dataInfo.param);
			parcel.writeString(dataInfo.resource_id);
			// notification_id is a primitive int, so it carries no null marker.
			parcel.writeInt(dataInfo.notification_id);
			parcel.writeString(dataInfo.detail);
			parcel.writeString(dataInfo.title);
			parcel.writeString(dataInfo.message);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo getParcel() {
		return dataInfo;
	}

	public static final Parcelable.Creator<FCMDataInfo$$Parcelable> CREATOR = new Parcelable.Creator<FCMDataInfo$$Parcelable>() {
		@Override
		@SuppressWarnings({"unchecked", "all"})
		public FCMDataInfo$$Parcelable createFromParcel(Parcel parcel) {
			return new FCMDataInfo$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public FCMDataInfo$$Parcelable[] newArray(int size) {
			return new FCMDataInfo$$Parcelable[size];
		}
	};

	@SuppressWarnings({"unchecked", "all"})
	public static th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo read(Parcel parcel, IdentityCollection identityMap) {
		// This is the identity number written first by write.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				// A reserved number means the data refers back to an object still being built.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo)identityMap.get(identity);
		}
		// The empty object is reserved and registered before its fields are read.
		int reservation_ = identityMap.reserve();
		th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo dataInfo = new th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo();
		identityMap.put(reservation_, dataInfo);
		dataInfo.notification_type = parcel.readString();
		// The marker is read first, and a second int is read only when the marker is non-negative,
		// mirroring write.
		dataInfo.link_type = (parcel.readInt() < 0
			? null
			: Integer.valueOf(parcel.readInt()));
		dataInfo.external_url = parcel.readString();
		dataInfo.user_id = parcel.readString();
		dataInfo.param = parcel.readString();
		dataInfo.resource_id = parcel.readString();
		dataInfo.notification_id = parcel.readInt();
		dataInfo.detail = parcel.readString();
		dataInfo.title = parcel.readString();
		dataInfo.message = parcel.readString();
		// The object is stored under the parcel's number, so later references to that number
		// return it.
		identityMap.put(identity, dataInfo);
		return dataInfo;
	}

}
