/*
 * Binder proxy for the V2 loader interface. Both calls send a wrapper, a name, an int and a second
 * wrapper, and they differ only in transaction code, 2 or 3. Replies are decoded by
 * WrapperParcelReader.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinderProxy;

import codec.ParcelCodec;

import dynamic.WrappedObject;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final WrappedObject createModuleContextV2(WrappedObject wrapper, String name, int value, WrappedObject extraWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // The second wrapper goes last, after the int; moving it would misalign the remote read.
        ParcelCodec.writeStrongInterface(data, extraWrapper);
        return WrapperParcelReader.readObjectWrapper(transactAndReadReply(2, data));
    }

    public final WrappedObject createModuleContextV2Fallback(WrappedObject wrapper, String name, int value, WrappedObject extraWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // Same argument order as createModuleContextV2; only the transaction code, 3, differs.
        ParcelCodec.writeStrongInterface(data, extraWrapper);
        return WrapperParcelReader.readObjectWrapper(transactAndReadReply(3, data));
    }
}
