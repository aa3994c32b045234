/*
 * Client-side binder proxy for a module-loader interface. Each method writes a wrapped object, a
 * module name and a number into a fresh Parcel from obtainParcel. It sends the parcel under a
 * fixed transaction code through transactAndReadReply, then turns the reply's binder back into a
 * WrappedObject with WrapperParcelReader.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinderProxy;

import codec.ParcelCodec;

import dynamic.WrappedObject;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final WrappedObject createModuleContext(WrappedObject wrapper, String name, int value) throws RemoteException {
        // The remote side reads the arguments in the order they are written here: wrapper binder,
        // then name, then int. Transaction code is 2.
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        return WrapperParcelReader.readObjectWrapper(transactAndReadReply(2, data));
    }

    /**
     * Sends the same payload as createModuleContext, but as transaction code 4.
     */
    public final WrappedObject createModuleContextFallback(WrappedObject wrapper, String name, int value) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        return WrapperParcelReader.readObjectWrapper(transactAndReadReply(4, data));
    }

    /**
     * Appends a second wrapper after the int and uses transaction code 8.
     */
    public final WrappedObject createModuleContextWithFallback(WrappedObject wrapper, String name, int value, WrappedObject extraWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        ParcelCodec.writeStrongInterface(data, extraWrapper);
        return WrapperParcelReader.readObjectWrapper(transactAndReadReply(8, data));
    }

    public final WrappedObject loadModule(WrappedObject wrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, wrapper);
        data.writeString(name);
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the long.
        // Transaction code is 7.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        return WrapperParcelReader.readObjectWrapper(transactAndReadReply(7, data));
    }
}
