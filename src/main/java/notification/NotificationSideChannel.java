/*
 * Defines a Binder interface with three one-way calls for posting and cancelling notifications
 * across processes. A caller turns an IBinder into the interface with asInterface, which returns
 * the local object in-process and a proxy otherwise; the proxy writes the descriptor token and
 * arguments into a Parcel and sends a numbered transaction, and onTransact in the stub reads them
 * back in the same order and dispatches to the abstract methods a subclass implements.
 * ParcelHelper encodes the optional Notification.
 */
package notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface
{

    // Inner classes
    static class ParcelHelper
    {

        // A leading int flag marks whether a Parcelable follows
        private static Object readParcelable(Parcel parcel, android.os.Parcelable.Creator creator)
        {
            Object obj;
            // Any nonzero flag means present; 0 gives null without touching the creator.
            if(parcel.readInt() != 0)
                obj = creator.createFromParcel(parcel);
            else
                obj = null;
            return obj;
        }

        /**
         * Writes 1 then the object, or just 0 for null, matching what readParcelable expects; i is
         * passed on as the write flags.
         */
        private static void writeParcelable(Parcel parcel, android.os.Parcelable parcelable, int i)
        {
            if(parcelable != null)
            {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, i);
            } else
            {
                parcel.writeInt(0);
            }
        }
    }

    public static abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel
    {

        /**
         * Runs in the calling process and forwards each call over remote without waiting for a
         * reply.
         */
        private static class NotificationSideChannelProxy
            implements NotificationSideChannel
        {

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            @Override
            public void cancel(String s, int i, String s1)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                try
                {
                    // The token comes first so the receiving stub's enforceInterface can check it;
                    // the field order here must match the reads in onTransact case 2.
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(s);
                    parcel.writeInt(i);
                    parcel.writeString(s1);
                    // Code 2 is cancel; FLAG_ONEWAY with a null reply parcel returns at once, so
                    // the caller gets no result and sees no exception thrown by the receiving
                    // method.
                    remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
                } finally
                {
                    parcel.recycle();
                }
            }

            @Override
            public void cancelAll(String s)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(s);
                    // Code 3 is cancelAll, also one-way.
                    remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
                } finally
                {
                    parcel.recycle();
                }
            }

            @Override
            public void notify(String s, int i, String s1, Notification notification)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(s);
                    parcel.writeInt(i);
                    parcel.writeString(s1);
                    // The Notification goes last with its presence flag, so a null notification
                    // still sends a readable message.
                    ParcelHelper.writeParcelable(parcel, notification, 0);
                    remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally
                {
                    parcel.recycle();
                }
            }

            /**
             * The binder every proxy call is sent through; set only by the constructor.
             */
            private IBinder remote;

            NotificationSideChannelProxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }


        public static NotificationSideChannel asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // queryLocalInterface returns the stub itself when it lives in this process, so calls
            // skip parceling; across processes a proxy wraps the binder.
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if(iinterface != null && (iinterface instanceof NotificationSideChannel))
                return (NotificationSideChannel)iinterface;
            else
                return new NotificationSideChannelProxy(ibinder);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            String s = DESCRIPTOR;
            // Only application call codes are checked against the token; INTERFACE_TRANSACTION and
            // other system codes are not.
            if(i >= FIRST_CALL_TRANSACTION && i <= LAST_CALL_TRANSACTION)
                parcel.enforceInterface(s);
            if(i == INTERFACE_TRANSACTION)
            {
                // Answers a descriptor query with DESCRIPTOR.
                parcel1.writeString(s);
                return true;
            }
            switch(i)
            {
            default:
                // Unknown codes fall to Binder's own handling.
                return super.onTransact(i, parcel, parcel1, j);

            case 3:
                cancelAll(parcel.readString());
                return true;

            case 2:
                cancel(parcel.readString(), parcel.readInt(), parcel.readString());
                return true;

            case 1:
                // Arguments are read in the order the proxy wrote them; after break the method
                // still returns true like the other cases.
                notify(parcel.readString(), parcel.readInt(), parcel.readString(), (Notification)ParcelHelper.readParcelable(parcel, Notification.CREATOR));
                break;
            }
            return true;
        }

        public NotificationSideChannelStub()
        {
            // Registers this object under DESCRIPTOR so asInterface finds it locally.
            attachInterface(this, NotificationSideChannel.DESCRIPTOR);
        }
    }


    public abstract void cancel(String s, int i, String s1)
        throws RemoteException;

    public abstract void cancelAll(String s)
        throws RemoteException;

    public abstract void notify(String s, int i, String s1, Notification notification)
        throws RemoteException;

    /**
     * Every '$' becomes '.' before use; the proxy's token and the stub's checks both use this
     * value, so both ends must agree on it.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

}
