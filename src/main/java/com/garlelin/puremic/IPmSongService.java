/*
 * Defines a Binder interface for a song service and the code that carries its calls between
 * processes. A caller gets an IPmSongService from asInterface. When the binder lives in the same
 * process, that is the service object itself. Otherwise it is a SongServiceProxy, which packs each
 * argument into a Parcel, sends it under a transaction code and unpacks the reply. On the
 * receiving side, SongServiceStub.onTransact matches the code, reads the arguments back in the
 * same order, calls the concrete subclass's method and writes the result into the reply. Proxy and
 * stub share only the descriptor string, the TRANSACTION_ codes and the argument order of each
 * call, so these must change together on both sides.
 */
package com.garlelin.puremic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Every method declares RemoteException because, through the proxy, the call crosses a binder and
 * may fail there or return an error raised by the remote side; a local service reached through
 * asInterface is called directly without any parceling.
 */
public interface IPmSongService extends IInterface {
    boolean addRecFile(int filed1, String filed2, int filed3, String filed4, String filed5) throws RemoteException;
    void addRecSong(int filed1, String filed2) throws RemoteException;
    boolean addRecSongFile(String filed1, int filed2, String filed3, int filed4, String filed5, String filed6, int filed7, String filed8) throws RemoteException;
    boolean deleteOrderSong(int filed) throws RemoteException;
    /**
     * The three Map methods send their result with Parcel.writeMap and receive it with
     * readHashMap, so keys and values must be types a Parcel can write, and the caller receives a
     * HashMap rebuilt from the parcel rather than the service's own map object.
     */
    Map getOrderPlaySongInfo(int filed) throws RemoteException;
    int getOrderSongCnt() throws RemoteException;
    Map getOrderSongInfo(int filed) throws RemoteException;
    String getPackageName() throws RemoteException;
    Map getPlaySongInfo() throws RemoteException;
    String getSignature(int filed) throws RemoteException;
    String getUrlById(String filed) throws RemoteException;
    String getVersion() throws RemoteException;
    /**
     * The boolean argument and the boolean result both travel as an int, 1 for true and 0 for
     * false, with any nonzero value read back as true.
     */
    boolean onKey(boolean filed1, int filed2) throws RemoteException;
    void onPlayStatusChanged(int filed) throws RemoteException;
    void onSaveRecordStatusChanged(int filed) throws RemoteException;
    boolean openSongDialog(int filed) throws RemoteException;
    void setPlaySongInfo(String filed1, String filed2, String filed3, String filed4) throws RemoteException;
    void setPlayerState(int filed) throws RemoteException;
    boolean setTopSong(int filed) throws RemoteException;
    void uploadRecSong(String filed1, String filed2) throws RemoteException;

    /**
     * Server side of the interface: a concrete service subclasses this, implements the interface
     * methods, and hands the stub out as its IBinder; incoming transactions arrive in onTransact,
     * which routes each one to the matching method.
     */
    abstract class SongServiceStub
            extends Binder
            implements IPmSongService
    {
        /**
         * Interface descriptor; every writeInterfaceToken, enforceInterface, attachInterface and
         * queryLocalInterface call in this file uses this same text, so all of them must agree for
         * calls to be accepted.
         */
        private static final String DESCRIPTOR = "com.garlelin.puremic.IPmSongService";

        public SongServiceStub()
        {
            // Registers this object under the descriptor, which is what lets queryLocalInterface
            // in asInterface return the stub itself when caller and service share a process.
            attachInterface(this, "com.garlelin.puremic.IPmSongService");
        }

        /**
         * Turns a binder received from elsewhere into a usable IPmSongService, choosing between
         * the local object and a proxy.
         */
        public static IPmSongService asInterface(IBinder iBinder)
        {
            // A null binder, for example from a connection that yielded none, gives a null service
            // rather than a proxy around nothing.
            if (iBinder == null) {
                return null;
            }
            // Returns non-null only when the binder is a local object that registered this
            // descriptor through the constructor; the instanceof test guards the cast in case some
            // other IInterface was attached under the same name.
            IInterface localIInterface = iBinder.queryLocalInterface("com.garlelin.puremic.IPmSongService");
            if ((localIInterface != null) && ((localIInterface instanceof IPmSongService))) {
                return (IPmSongService)localIInterface;
            }
            // Remote or unregistered binder: every call on the returned proxy becomes a
            // synchronous transact on it.
            return new SongServiceProxy(iBinder);
        }

        @Override
        public IBinder asBinder()
        {
            // The stub is itself the Binder, so handing out asBinder gives other processes a
            // reference that routes back into onTransact.
            return this;
        }

        /**
         * Parameters are the transaction code, the incoming data parcel, the reply parcel and the
         * call flags. It returns true once a code is handled here. Once a case is chosen the code
         * is no longer needed, so several cases reuse filed1 to hold the int written for a boolean
         * result.
         */
        @Override
        public boolean onTransact(int filed1, Parcel filed2, Parcel filed3, int filed4)
                throws RemoteException
        {
            // Stays false unless the onKey case reads a nonzero first int.
            boolean keyDown = false;
            String result = null;
            switch (filed1)
            {
                default:
                    // Codes not listed here, such as framework-defined ones, are left to Binder's
                    // own handling and its return value.
                    return super.onTransact(filed1, filed2, filed3, filed4);
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query; no token is checked because the
                    // caller is asking which interface this is.
                    filed3.writeString("com.garlelin.puremic.IPmSongService");
                    return true;
                case TRANSACTION_getPackageName:
                    // Each call case starts by checking the token the proxy wrote first; a
                    // mismatch makes enforceInterface throw before any argument is read or the
                    // service is called.
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    result = getPackageName();
                    // The no-exception header must come before the result, because the proxy's
                    // readException consumes it first and only then reads the value.
                    filed3.writeNoException();
                    filed3.writeString(result);
                    return true;
                case TRANSACTION_getSignature:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    result = getSignature(filed2.readInt());
                    filed3.writeNoException();
                    filed3.writeString(result);
                    return true;
                case TRANSACTION_setPlayerState:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    setPlayerState(filed2.readInt());
                    filed3.writeNoException();
                    return true;
                case TRANSACTION_getPlaySongInfo:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    Map playSongInfo = getPlaySongInfo();
                    filed3.writeNoException();
                    // Serialised with writeMap so that the proxy's readHashMap can rebuild it on
                    // the other side.
                    filed3.writeMap(playSongInfo);
                    return true;
                case TRANSACTION_getOrderSongCnt:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Plain int result, written unchanged after the header.
                    int cnt = getOrderSongCnt();
                    filed3.writeNoException();
                    filed3.writeInt(cnt);
                    return true;
                case TRANSACTION_getOrderSongInfo:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // The int argument is read after the token check and passed straight through;
                    // the same read-then-call shape holds for the other single-int cases below.
                    Map orderSongInfo = getOrderSongInfo(filed2.readInt());
                    filed3.writeNoException();
                    filed3.writeMap(orderSongInfo);
                    return true;
                case TRANSACTION_getOrderPlaySongInfo:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    Map orderPlaySongInfo = getOrderPlaySongInfo(filed2.readInt());
                    filed3.writeNoException();
                    filed3.writeMap(orderPlaySongInfo);
                    return true;
                case TRANSACTION_deleteOrderSong:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    boolean success = deleteOrderSong(filed2.readInt());
                    filed3.writeNoException();
                    // Encodes the boolean as 1 or 0 in filed1; the proxy turns any nonzero value
                    // back into true.
                    if (success) {
                        filed1 = 1;
                    } else {
                        filed1 = 0;
                    }
                    filed3.writeInt(filed1);
                    return true;
                case TRANSACTION_addRecSong:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Java evaluates arguments left to right, so the int is read before the
                    // string, matching the order the proxy writes them.
                    addRecSong(filed2.readInt(), filed2.readString());
                    filed3.writeNoException();
                    return true;
                case TRANSACTION_uploadRecSong:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Two strings read in the same order the proxy wrote filed1 and filed2;
                    // swapping reads here would swap the values silently, since both are strings.
                    uploadRecSong(filed2.readString(), filed2.readString());
                    filed3.writeNoException();
                    return true;
                case TRANSACTION_setTopSong:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Reuses the success local declared in the deleteOrderSong case; switch cases
                    // share one scope, and each case assigns the variable before reading it.
                    success = setTopSong(filed2.readInt());
                    filed3.writeNoException();
                    if (success) {
                        filed1 = 1;
                    } else {
                        filed1 = 0;
                    }
                    filed3.writeInt(filed1);
                    return true;
                case TRANSACTION_getUrlById:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // The single string argument is read and the method's string reply is returned
                    // as is; a null string survives the round trip through writeString and
                    // readString.
                    result = getUrlById(filed2.readString());
                    filed3.writeNoException();
                    filed3.writeString(result);
                    return true;
                case TRANSACTION_setPlaySongInfo:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Four strings in proxy order: filed1 to filed4.
                    setPlaySongInfo(filed2.readString(), filed2.readString(), filed2.readString(), filed2.readString());
                    filed3.writeNoException();
                    return true;
                case TRANSACTION_addRecFile:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Reads int, string, int, string, string, the exact order addRecFile in the
                    // proxy writes; a change in one list must be mirrored in the other or later
                    // values shift into the wrong parameters.
                    success = addRecFile(filed2.readInt(), filed2.readString(), filed2.readInt(), filed2.readString(), filed2.readString());
                    filed3.writeNoException();
                    if (success) {
                        filed1 = 1;
                    } else {
                        filed1 = 0;
                    }
                    filed3.writeInt(filed1);
                    return true;
                case TRANSACTION_openSongDialog:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    success = openSongDialog(filed2.readInt());
                    filed3.writeNoException();
                    if (success) {
                        filed1 = 1;
                    } else {
                        filed1 = 0;
                    }
                    filed3.writeInt(filed1);
                    return true;
                case TRANSACTION_addRecSongFile:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Eight reads in proxy order: string, int, string, int, string, string, int,
                    // string. For example, if the proxy sent "a", 3, "b", 4, "c", "d", 5, "e",
                    // each value lands in the parameter of the same position.
                    success = addRecSongFile(filed2.readString(), filed2.readInt(), filed2.readString(), filed2.readInt(), filed2.readString(), filed2.readString(), filed2.readInt(), filed2.readString());
                    filed3.writeNoException();
                    if (success) {
                        filed1 = 1;
                    } else {
                        filed1 = 0;
                    }
                    filed3.writeInt(filed1);
                    return true;
                case TRANSACTION_getVersion:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    result = getVersion();
                    filed3.writeNoException();
                    filed3.writeString(result);
                    return true;
                case TRANSACTION_onKey:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // The key flag is read in its own statement so it is taken from the first int,
                    // before the second readInt inside the onKey call below.
                    if (filed2.readInt() != 0) {
                        keyDown = true;
                    }
                    // The second int in the data parcel becomes the onKey int argument.
                    boolean onKey = onKey(keyDown, filed2.readInt());
                    filed3.writeNoException();
                    if (onKey) {
                        filed1 = 1;
                    } else {
                        filed1 = 0;
                    }
                    filed3.writeInt(filed1);
                    return true;
                case TRANSACTION_onPlayStatusChanged:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    // Void notifications still write the no-exception header, because the proxy
                    // waits for a reply and calls readException on it.
                    onPlayStatusChanged(filed2.readInt());
                    filed3.writeNoException();
                    return true;
                case TRANSACTION_onSaveRecordStatusChanged:
                    filed2.enforceInterface("com.garlelin.puremic.IPmSongService");
                    onSaveRecordStatusChanged(filed2.readInt());
                    filed3.writeNoException();
                    return true;
            }
        }

        /**
         * Wire identifiers for each call. Proxy and stub both use these constants, so every code
         * must stay unique and identical on both ends. Values 1 through 20 sit within the range
         * Binder reserves for user calls, which keeps them apart from framework codes such as
         * INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_addRecFile = 14;
        static final int TRANSACTION_addRecSong = 9;
        static final int TRANSACTION_addRecSongFile = 16;
        static final int TRANSACTION_deleteOrderSong = 8;
        static final int TRANSACTION_getOrderPlaySongInfo = 7;
        static final int TRANSACTION_getOrderSongCnt = 5;
        static final int TRANSACTION_getOrderSongInfo = 6;
        static final int TRANSACTION_getPackageName = 1;
        static final int TRANSACTION_getPlaySongInfo = 4;
        static final int TRANSACTION_getSignature = 2;
        static final int TRANSACTION_getUrlById = 12;
        static final int TRANSACTION_getVersion = 17;
        static final int TRANSACTION_onKey = 18;
        static final int TRANSACTION_onPlayStatusChanged = 19;
        static final int TRANSACTION_onSaveRecordStatusChanged = 20;
        static final int TRANSACTION_openSongDialog = 15;
        static final int TRANSACTION_setPlaySongInfo = 13;
        static final int TRANSACTION_setPlayerState = 3;
        static final int TRANSACTION_setTopSong = 11;
        static final int TRANSACTION_uploadRecSong = 10;

        /**
         * Client side, used when the service lives in another process. Each method builds a data
         * parcel starting with the interface token, makes a blocking transact under its code,
         * rethrows any remote exception, reads the result and returns both parcels to the pool.
         */
        private static class SongServiceProxy
                implements IPmSongService
        {
            /**
             * The binder of the remote service, given once at construction and used by every call
             * and by asBinder.
             */
            private IBinder remote;

            SongServiceProxy(IBinder iBinder)
            {
                this.remote = iBinder;
            }

            @Override
            public boolean addRecFile(int filed1, String filed2, int filed3, String filed4, String filed5) throws RemoteException{
                // Starts true and is cleared only when the reply int is 0, so any nonzero reply
                // means true, the same rule the other boolean methods apply.
                boolean bool = true;
                // Parcels come from a shared pool; the finally block below returns both even when
                // transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    // The token must be written first, because the stub's enforceInterface checks
                    // it before reading any argument.
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed1);
                    obtain.writeString(filed2);
                    obtain.writeInt(filed3);
                    obtain.writeString(filed4);
                    obtain.writeString(filed5);
                    // Flags 0 make this a two-way call that blocks until the stub has filled the
                    // reply parcel.
                    this.remote.transact(TRANSACTION_addRecFile, obtain, obtain2, 0);
                    // Rethrows an exception reported in the reply instead of a result; when none
                    // was reported it moves past the header to the return value.
                    obtain2.readException();
                    // The parameter is reused to hold the returned int; the original argument is
                    // already in the parcel.
                    filed1 = obtain2.readInt();
                    if (filed1 == 0) {
                        bool = false;
                    }
                    return bool;
                }
                finally
                {
                    // The result has already been copied out, so recycling the reply here cannot
                    // lose it.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void addRecSong(int filed1, String filed2) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed1);
                    obtain.writeString(filed2);
                    // No result follows; the reply is still awaited so that a remote failure
                    // surfaces through readException.
                    this.remote.transact(TRANSACTION_addRecSong, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean addRecSongFile(String filed1, int filed2, String filed3, int filed4, String filed5, String filed6, int filed7, String filed8) throws RemoteException{
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    // Write order string, int, string, int, string, string, int, string must match
                    // the reads in the stub's addRecSongFile case.
                    obtain.writeString(filed1);
                    obtain.writeInt(filed2);
                    obtain.writeString(filed3);
                    obtain.writeInt(filed4);
                    obtain.writeString(filed5);
                    obtain.writeString(filed6);
                    obtain.writeInt(filed7);
                    obtain.writeString(filed8);
                    this.remote.transact(TRANSACTION_addRecSongFile, obtain, obtain2, 0);
                    obtain2.readException();
                    int i = obtain2.readInt();
                    // Any nonzero int means true.
                    return i != 0;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder()
            {
                // Returns the remote binder, not the proxy, so passing this service on hands the
                // other side a reference to the real service.
                return this.remote;
            }

            @Override
            public boolean deleteOrderSong(int filed) throws RemoteException{
                // Starts false and is set only when the reply int is nonzero.
                boolean bool = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_deleteOrderSong, obtain, obtain2, 0);
                    obtain2.readException();
                    filed = obtain2.readInt();
                    if (filed != 0) {
                        bool = true;
                    }
                    return bool;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public Map getOrderPlaySongInfo(int filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_getOrderPlaySongInfo, obtain, obtain2, 0);
                    obtain2.readException();
                    // The proxy's class loader is used to rebuild any parcelable values in the
                    // map; the result is a fresh HashMap built from the reply.
                    Map localHashMap = obtain2.readHashMap(getClass().getClassLoader());
                    return localHashMap;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getOrderSongCnt() throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    this.remote.transact(TRANSACTION_getOrderSongCnt, obtain, obtain2, 0);
                    obtain2.readException();
                    // The count comes back exactly as the stub wrote it, with no range check here.
                    int i = obtain2.readInt();
                    return i;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public Map getOrderSongInfo(int filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_getOrderSongInfo, obtain, obtain2, 0);
                    obtain2.readException();
                    Map localHashMap = obtain2.readHashMap(getClass().getClassLoader());
                    return localHashMap;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getPackageName() throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    this.remote.transact(TRANSACTION_getPackageName, obtain, obtain2, 0);
                    obtain2.readException();
                    // The string is returned as read; a null written by the stub comes back as
                    // null.
                    String str = obtain2.readString();
                    return str;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public Map getPlaySongInfo() throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    this.remote.transact(TRANSACTION_getPlaySongInfo, obtain, obtain2, 0);
                    obtain2.readException();
                    // Same map decoding as getOrderPlaySongInfo, but the request carries no
                    // argument beyond the token.
                    Map localHashMap = obtain2.readHashMap(getClass().getClassLoader());
                    return localHashMap;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getSignature(int filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    // The int argument is written after the token, matching the single readInt in
                    // the stub.
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_getSignature, obtain, obtain2, 0);
                    obtain2.readException();
                    String str = obtain2.readString();
                    return str;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getUrlById(String filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    // The argument goes as a string, matching the readString in the stub's
                    // getUrlById case.
                    obtain.writeString(filed);
                    this.remote.transact(TRANSACTION_getUrlById, obtain, obtain2, 0);
                    obtain2.readException();
                    String str = obtain2.readString();
                    return str;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    this.remote.transact(TRANSACTION_getVersion, obtain, obtain2, 0);
                    obtain2.readException();
                    String str = obtain2.readString();
                    return str;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean onKey(boolean filed2, int filed3) throws RemoteException
            {
                // filed1 first carries the outgoing flag, 1 for true and 0 for false, and is later
                // reused for the reply int.
                int filed1 = 0;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    if (filed2) {
                        filed1 = 1;
                    }
                    // The flag must be written before filed3, because the stub reads the first int
                    // as the key flag and the second as the int argument.
                    obtain.writeInt(filed1);
                    obtain.writeInt(filed3);
                    this.remote.transact(TRANSACTION_onKey, obtain, obtain2, 0);
                    obtain2.readException();
                    // Nonzero reply means true; for example, a reply of 1 returns true and 0
                    // returns false.
                    filed1 = obtain2.readInt();
                    if (filed1 != 0) {
                        return true;
                    }
                    return false;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onPlayStatusChanged(int filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    // A void call, but still two-way: the caller blocks until the service has
                    // handled the change and replied.
                    this.remote.transact(TRANSACTION_onPlayStatusChanged, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onSaveRecordStatusChanged(int filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    // Same pattern as onPlayStatusChanged, under its own code.
                    this.remote.transact(TRANSACTION_onSaveRecordStatusChanged, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean openSongDialog(int filed) throws RemoteException{
                boolean bool = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_openSongDialog, obtain, obtain2, 0);
                    obtain2.readException();
                    // The parameter is reused for the reply int once it has been written out.
                    filed = obtain2.readInt();
                    if (filed != 0) {
                        bool = true;
                    }
                    return bool;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setPlaySongInfo(String filed1, String filed2, String filed3, String filed4) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    // Four strings in the order the stub reads them; all four are strings, so a
                    // reordering would compile and run while passing values to the wrong
                    // parameters.
                    obtain.writeString(filed1);
                    obtain.writeString(filed2);
                    obtain.writeString(filed3);
                    obtain.writeString(filed4);
                    this.remote.transact(TRANSACTION_setPlaySongInfo, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setPlayerState(int filed) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    // One int after the token, matching the stub's single readInt.
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_setPlayerState, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean setTopSong(int filed) throws RemoteException{
                boolean bool = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    obtain.writeInt(filed);
                    this.remote.transact(TRANSACTION_setTopSong, obtain, obtain2, 0);
                    obtain2.readException();
                    // Any nonzero reply is treated as success.
                    filed = obtain2.readInt();
                    if (filed != 0) {
                        bool = true;
                    }
                    return bool;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void uploadRecSong(String filed1, String filed2) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken("com.garlelin.puremic.IPmSongService");
                    // filed1 is written before filed2; the stub passes them to uploadRecSong in
                    // that order.
                    obtain.writeString(filed1);
                    obtain.writeString(filed2);
                    this.remote.transact(TRANSACTION_uploadRecSong, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
