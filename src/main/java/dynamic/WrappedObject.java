package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import binder.BaseBinderProxy;

/**
 * An object handed across a binder as an opaque handle.
 */
public interface WrappedObject extends IInterface {

    abstract class Stub extends Binder implements WrappedObject {
        public static final String DESCRIPTOR = "dynamic.WrappedObject";

        public Stub() {
            // With the interface attached, queryLocalInterface finds this object, so asInterface
            // returns it as it is within the process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null binder stays null, a binder of this process is used as it is, and a remote one
         * gets a proxy.
         */
        public static WrappedObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof WrappedObject) {
                return (WrappedObject) local;
            }
            // Any binder with no local WrappedObject under this descriptor is wrapped, even if its
            // other side is not a WrappedObject.
            return new Proxy(binder);
        }

        private static final class Proxy extends BaseBinderProxy implements WrappedObject {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR, 1);
            }
        }
    }
}
