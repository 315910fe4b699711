/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.garlelin.karaoke.voice;
/**
 * Binder interface with four calls: Stub receives them in the service process, Proxy sends them
 * from a client, and Default is a do-nothing fallback.
 */
public interface IPmKaraokeAppService extends android.os.IInterface
{
  /** Default implementation for IPmKaraokeAppService. */
  public static class Default implements com.garlelin.karaoke.voice.IPmKaraokeAppService
  {
    /**
     * Ignores its argument; the int getters below return 0 and asBinder returns null, so this
     * object serves only as the fallback passed to Stub.setDefaultImpl.
     */
    @Override public void setConfig(java.lang.String packageName) throws android.os.RemoteException
    {
    }
    @Override public int getState() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int getMode() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public void release() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garlelin.karaoke.voice.IPmKaraokeAppService
  {
    /**
     * Every request starts with this token; the proxy writes it and onTransact checks it, so both
     * processes must use the identical string.
     */
    private static final java.lang.String DESCRIPTOR = "com.garlelin.karaoke.voice.IPmKaraokeAppService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering the stub under the descriptor lets queryLocalInterface find it when the caller
      // shares this process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garlelin.karaoke.voice.IPmKaraokeAppService interface,
     * generating a proxy if needed.
     */
    public static com.garlelin.karaoke.voice.IPmKaraokeAppService asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null interface rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      // When the binder lives in this process the stub itself is returned and calls skip parcels
      // entirely; otherwise the binder is wrapped in a new Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.garlelin.karaoke.voice.IPmKaraokeAppService))) {
        return ((com.garlelin.karaoke.voice.IPmKaraokeAppService)iin);
      }
      return new com.garlelin.karaoke.voice.IPmKaraokeAppService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Runs for each incoming call, on a binder pool thread when the caller is remote; each case
     * reads arguments in the order Proxy wrote them and writes the reply in the order Proxy reads
     * it.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers the framework's descriptor query with the token, without an interface check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_setConfig:
        {
          // enforceInterface throws SecurityException if the request token differs from
          // DESCRIPTOR, so a mismatched caller never reaches setConfig.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.setConfig(_arg0);
          // The no-exception header goes before any result, because Proxy reads it first with
          // readException.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getState:
        {
          data.enforceInterface(descriptor);
          int _result = this.getState();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getMode:
        {
          data.enforceInterface(descriptor);
          int _result = this.getMode();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_release:
        {
          data.enforceInterface(descriptor);
          this.release();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes this interface does not define go to Binder, which handles its own system codes
          // and otherwise returns false, the value Proxy treats as not handled.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.garlelin.karaoke.voice.IPmKaraokeAppService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void setConfig(java.lang.String packageName) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          // Flags 0 make this a two-way call that blocks until the service replies.
          boolean _status = mRemote.transact(Stub.TRANSACTION_setConfig, _data, _reply, 0);
          // A false status means the receiver did not handle the code; the call is then replayed
          // on the registered default, if any, and the reply is not read.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setConfig(packageName);
            return;
          }
          // Rethrows an exception the service wrote into the reply; a dead binder instead throws
          // from transact.
          _reply.readException();
        }
        finally {
          // Both parcels return to the pool whether the call succeeds, throws or takes the
          // fallback path.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public int getState() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getState, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getState();
          }
          _reply.readException();
          // Read only after readException, matching the stub's writeNoException then writeInt.
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getMode() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getMode, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getMode();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void release() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_release, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().release();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static com.garlelin.karaoke.voice.IPmKaraokeAppService sDefaultImpl;
    }
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in method order: setConfig is + 0 and release is
     * + 3; inserting or reordering methods shifts them, so both sides must use the same numbering.
     */
    static final int TRANSACTION_setConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_release = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /**
     * Accepts only the first non-null default; later calls, or a null, return false and leave the
     * stored one in place. The value lives in a static field shared by every Proxy.
     */
    public static boolean setDefaultImpl(com.garlelin.karaoke.voice.IPmKaraokeAppService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static com.garlelin.karaoke.voice.IPmKaraokeAppService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Methods a service subclass of Stub implements; each may throw RemoteException when reached
   * through a Proxy.
   */
  public void setConfig(java.lang.String packageName) throws android.os.RemoteException;
  public int getState() throws android.os.RemoteException;
  public int getMode() throws android.os.RemoteException;
  public void release() throws android.os.RemoteException;
}
