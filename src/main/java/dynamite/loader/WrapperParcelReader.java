/*
 * Turns a reply Parcel into a WrappedObject built from its strong binder, then recycles the
 * parcel, so callers must not read from it afterwards.
 */
package dynamite.loader;

import android.os.Parcel;

import dynamic.WrappedObject;

public final class WrapperParcelReader {
    public static WrappedObject readObjectWrapper(Parcel parcel) {
        WrappedObject wrapper = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
