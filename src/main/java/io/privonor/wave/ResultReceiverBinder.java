/*
 * Receives a result through Binder. Transaction code 1 is checked against its interface token,
 * skips an optional parcelable, then reads a result object. That object's string field 1 and int
 * field 2 become a NamedIntPair placed in a one-slot queue, and other codes go to the Binder
 * default. Each header keeps a field id in its low 16 bits and a length in its high 16 bits, or
 * 0xFFFF there when the length follows in the next int.
 */
package io.privonor.wave;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ResultReceiverBinder extends Binder {
    /**
     * Capacity 1: put below blocks the binder thread until any earlier result has been taken.
     */
    public final ArrayBlockingQueue resultQueue = new ArrayBlockingQueue(1);

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        if (code != 1) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            try {
                data.enforceInterface(ServiceConstants.RESULT_RECEIVER);
                // Skip the optional leading parcelable.
                if (data.readInt() != 0) {
                    int readInt = data.readInt();
                    // Example: header 0x000C0002 gives length 12, while header 0xFFFF0002 means
                    // the length is the next int.
                    if ((readInt & -65536) == -65536) {
                        readInt = data.readInt();
                    } else {
                        readInt = (readInt >> 16) & 65535;
                    }
                    data.setDataPosition(data.dataPosition() + readInt);
                }
                int readInt2 = data.readInt();
                String str = null;
                Pair pair;
                // A zero flag means no result object, which leaves both parts null, so nothing is
                // queued.
                if (readInt2 == 0) {
                    pair = TuplesKt.to(null, null);
                } else {
                    int header = data.readInt();
                    int length = (header & -65536) == -65536 ? data.readInt() : (header >> 16) & 65535;
                    int end = data.dataPosition() + length;
                    Integer num = null;
                    // Read the fields of the result object by id: 1 is the name, 2 the value.
                    while (data.dataPosition() < end) {
                        int fieldHeader = data.readInt();
                        int fieldId = fieldHeader & 65535;
                        int fieldLength = (fieldHeader & -65536) == -65536 ? data.readInt() : (fieldHeader >> 16) & 65535;
                        int fieldEnd = data.dataPosition() + fieldLength;
                        if (fieldId == 1) {
                            str = data.readString();
                        } else if (fieldId == 2) {
                            num = data.readInt();
                        }
                        // Seeking to fieldEnd skips unknown ids and any bytes a read left behind,
                        // keeping the next header aligned.
                        data.setDataPosition(fieldEnd);
                    }
                    pair = TuplesKt.to(str, num);
                }
                String name = (String) pair.component1();
                Integer value = (Integer) pair.component2();
                // Nothing is queued without field 1; field 2 alone may be missing, which leaves
                // the value null.
                if (name != null) {
                    this.resultQueue.put(new NamedIntPair(name, value));
                }
                // reply is null for one-way calls.
                if (reply != null) {
                    reply.writeNoException();
                }
            } catch (Exception e) {
            }
        }
        // Stays true for code 1 even when parsing threw, since the catch discards the exception.
        return handled;
    }
}
