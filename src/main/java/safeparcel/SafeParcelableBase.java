package safeparcel;

import android.os.Parcelable;

/**
 * Parcelable written as a frame of fields by ParcelWriter and read back by ParcelReader.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the contents.
        return 0;
    }
}
