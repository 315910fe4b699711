/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.garlelin.puremic;
/**
 * Binder interface of 28 calls: a service extends Stub and implements them, a client gets an
 * object from Stub.asInterface, and Default gives a fallback whose calls do nothing. Calls through
 * a Proxy can throw RemoteException, while calls on an in-process Stub reach the implementation
 * directly.
 */
public interface IPmAudioService extends android.os.IInterface
{
  /** Default implementation for IPmAudioService. */
  public static class Default implements com.garlelin.puremic.IPmAudioService
  {
    /**
     * Ignores packageName and returns 0; every int method of Default likewise returns 0, so code
     * that falls back to it sees 0 as the result.
     */
    @Override public int create(java.lang.String packageName) throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * Void fallbacks have empty bodies, so a fallen-back destroy changes no state anywhere.
     */
    @Override public void destroy() throws android.os.RemoteException
    {
    }
    @Override public int getToken() throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * The signed token is discarded; nothing is stored or sent.
     */
    @Override public void setSignedToken(java.lang.String signedToken) throws android.os.RemoteException
    {
    }
    @Override public int getMemoryBlockSize() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int getMemoryPositionSize() throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * Null here reaches the caller unchanged, the same value the Proxy returns when the service
     * sends no descriptor.
     */
    @Override public android.os.ParcelFileDescriptor getServerWriteDescriptor() throws android.os.RemoteException
    {
      return null;
    }
    /**
     * Also null, so any caller that may reach this fallback has to null-check both the read and
     * the write descriptor.
     */
    @Override public android.os.ParcelFileDescriptor getServerReadDescriptor() throws android.os.RemoteException
    {
      return null;
    }
    @Override public int setInputDevice(java.lang.String device) throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * Null string, as getVersion below also returns; callers that parse either result must allow
     * null.
     */
    @Override public java.lang.String getSupportInputDevices() throws android.os.RemoteException
    {
      return null;
    }
    @Override public int getHandShakeStatus() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int getMicStatus() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int getOutput() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int setOutput(int output) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public java.lang.String getVersion() throws android.os.RemoteException
    {
      return null;
    }
    /**
     * Both volume calls ignore their arguments; type is not checked.
     */
    @Override public int getVolume(int type) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int setVolume(int type, int volume) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int isMultipleOutput() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int pause() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int resume() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int pausePlay() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int resumePlay() throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * The track and rec calls all return 0 and keep no audio state, since Default has no fields.
     */
    @Override public int trackGetMinBuf(int sampleRate, int channelConfig) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int trackCreate(int sampleRate, int channelConfig, int bufSize) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int trackDestroy() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int recGetMinBuf(int sampleRate, int channelConfig) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int recCreate(int sampleRate, int channelConfig, int bufSize) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int recDestroy() throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * A Default is not a binder, so it cannot be sent to another process or passed to asInterface.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garlelin.puremic.IPmAudioService
  {
    /**
     * Proxy writes this token first into every request and onTransact checks it with
     * enforceInterface; it is also the reply to INTERFACE_TRANSACTION, so both processes must use
     * this exact string.
     */
    private static final java.lang.String DESCRIPTOR = "com.garlelin.puremic.IPmAudioService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Stores this stub against the descriptor, which is what lets queryLocalInterface return it
      // for callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garlelin.puremic.IPmAudioService interface,
     * generating a proxy if needed.
     */
    public static com.garlelin.puremic.IPmAudioService asInterface(android.os.IBinder obj)
    {
      // Null in gives null out, rather than a proxy over nothing.
      if ((obj==null)) {
        return null;
      }
      // A local hit returns the stub itself, so calls run as plain method calls on the caller's
      // thread, with no parcels and no token check.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.garlelin.puremic.IPmAudioService))) {
        return ((com.garlelin.puremic.IPmAudioService)iin);
      }
      // A binder from another process is wrapped in a new Proxy; every asInterface call builds a
      // fresh one and nothing is cached.
      return new com.garlelin.puremic.IPmAudioService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Dispatches an incoming call by code. Remote calls arrive on binder pool threads, so several
     * callers may enter the implementation at once. Each case reads arguments in the order Proxy
     * wrote them, calls the method, then writes the no-exception header followed by any result.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // The framework's descriptor query gets the token back without an enforceInterface check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_create:
        {
          // enforceInterface throws SecurityException when the request's token is not DESCRIPTOR,
          // so a mismatched caller never reaches create.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // readString returns null when the client passed null, so create can receive a null
          // packageName.
          _arg0 = data.readString();
          int _result = this.create(_arg0);
          // Header first, result second: Proxy reads them in that order, and swapping them would
          // make readException consume the result.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_destroy:
        {
          data.enforceInterface(descriptor);
          // destroy returns nothing, so the reply holds only the header that Proxy.destroy checks
          // with readException.
          this.destroy();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getToken:
        {
          data.enforceInterface(descriptor);
          // The int from getToken goes out as it is; the stub adds no checks.
          int _result = this.getToken();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setSignedToken:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // Same string rule as create: a null signedToken arrives as null.
          _arg0 = data.readString();
          this.setSignedToken(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getMemoryBlockSize:
        {
          data.enforceInterface(descriptor);
          // The two size queries each take no arguments and answer with one int.
          int _result = this.getMemoryBlockSize();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getMemoryPositionSize:
        {
          data.enforceInterface(descriptor);
          int _result = this.getMemoryPositionSize();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getServerWriteDescriptor:
        {
          data.enforceInterface(descriptor);
          // A null descriptor is legal here: the int flag written next tells Proxy whether a
          // descriptor follows, 1 for present and 0 for absent.
          android.os.ParcelFileDescriptor _result = this.getServerWriteDescriptor();
          reply.writeNoException();
          if ((_result!=null)) {
            reply.writeInt(1);
            // With PARCELABLE_WRITE_RETURN_VALUE, ParcelFileDescriptor closes the object the
            // service returned once it is written, so an implementation that still needs that
            // descriptor must hand back a duplicate.
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_getServerReadDescriptor:
        {
          data.enforceInterface(descriptor);
          // Same flag-then-object layout as the write descriptor; Proxy.getServerReadDescriptor
          // reads it back in the same order.
          android.os.ParcelFileDescriptor _result = this.getServerReadDescriptor();
          reply.writeNoException();
          if ((_result!=null)) {
            reply.writeInt(1);
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_setInputDevice:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // The device name may be null, as with every string argument here.
          _arg0 = data.readString();
          int _result = this.setInputDevice(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getSupportInputDevices:
        {
          data.enforceInterface(descriptor);
          // The string result is written with no presence flag, since writeString itself encodes
          // null.
          java.lang.String _result = this.getSupportInputDevices();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getHandShakeStatus:
        {
          data.enforceInterface(descriptor);
          int _result = this.getHandShakeStatus();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getMicStatus:
        {
          data.enforceInterface(descriptor);
          int _result = this.getMicStatus();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getOutput:
        {
          data.enforceInterface(descriptor);
          int _result = this.getOutput();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setOutput:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The single int argument is read before the call; its range is not checked here.
          _arg0 = data.readInt();
          int _result = this.setOutput(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getVersion:
        {
          data.enforceInterface(descriptor);
          // getVersion uses the same string-result layout as getSupportInputDevices.
          java.lang.String _result = this.getVersion();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getVolume:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // getVolume's type is read as a bare int, and any value reaches the implementation.
          _arg0 = data.readInt();
          int _result = this.getVolume(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setVolume:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Arguments are read type then volume, the order Proxy.setVolume writes them; reversing
          // either side would swap the two values without any error.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.setVolume(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_isMultipleOutput:
        {
          data.enforceInterface(descriptor);
          // isMultipleOutput answers with an int, not a boolean, so the client gets the raw value.
          int _result = this.isMultipleOutput();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_pause:
        {
          data.enforceInterface(descriptor);
          // pause, resume, pausePlay and resumePlay take nothing and each return one int.
          int _result = this.pause();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_resume:
        {
          data.enforceInterface(descriptor);
          int _result = this.resume();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_pausePlay:
        {
          data.enforceInterface(descriptor);
          int _result = this.pausePlay();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_resumePlay:
        {
          data.enforceInterface(descriptor);
          int _result = this.resumePlay();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_trackGetMinBuf:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Sample rate is read first and channel config second, matching Proxy.trackGetMinBuf.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.trackGetMinBuf(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_trackCreate:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Three ints in the order sampleRate, channelConfig, bufSize; recCreate uses the same
          // order.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.trackCreate(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_trackDestroy:
        {
          data.enforceInterface(descriptor);
          // trackDestroy returns an int, unlike destroy, so its reply carries a result after the
          // header.
          int _result = this.trackDestroy();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_recGetMinBuf:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // recGetMinBuf uses the same two-int layout as trackGetMinBuf under its own code.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.recGetMinBuf(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_recCreate:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // recCreate mirrors trackCreate's three-int layout and only the code tells them apart,
          // so the two codes must stay distinct.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.recCreate(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_recDestroy:
        {
          data.enforceInterface(descriptor);
          // Last defined code; anything beyond it falls to the default branch.
          int _result = this.recDestroy();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        default:
        {
          // Unknown codes go to Binder, which handles its own system codes and otherwise returns
          // false; Proxy reads false as not handled.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client-side implementation that turns each call into a parcel sent through mRemote and
     * decodes the reply; it holds no state besides the binder.
     */
    private static class Proxy implements com.garlelin.puremic.IPmAudioService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        // The binder is kept as given, and asBinder returns it, so passing a proxy on to another
        // process sends the same remote object.
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      /**
       * Returns the token that every request starts with; this method is not part of the
       * interface.
       */
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public int create(java.lang.String packageName) throws android.os.RemoteException
      {
        // Parcels come from a pool and go back in the finally block, on success and on exception
        // alike.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          // The token is written before any argument, since enforceInterface reads it first on the
          // service side.
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          // Flags 0 make a two-way call that blocks the calling thread until the service replies;
          // a dead service makes transact throw instead of returning.
          boolean _status = mRemote.transact(Stub.TRANSACTION_create, _data, _reply, 0);
          // False means the service did not handle this code; if a default is registered the call
          // is replayed on it and the reply is skipped, otherwise the reply is read as usual.
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().create(packageName);
          }
          // readException rethrows an exception the service reported; it comes before readInt
          // because the header precedes the result.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          // The result was already copied into _result, so both parcels can go back to the pool
          // before the return.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void destroy() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Void calls return straight after the fallback, so readException is never called on an
          // unused reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().destroy();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public int getToken() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getToken, _data, _reply, 0);
          // getToken's fallback returns the default's value, which is 0 for the Default class.
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getToken();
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
      @Override public void setSignedToken(java.lang.String signedToken) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null signedToken is written as null and arrives as null on the service side.
          _data.writeString(signedToken);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setSignedToken, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setSignedToken(signedToken);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public int getMemoryBlockSize() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // No arguments: the request carries only the token.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getMemoryBlockSize, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getMemoryBlockSize();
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
      @Override public int getMemoryPositionSize() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same one-int reply as getMemoryBlockSize, under a different code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getMemoryPositionSize, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getMemoryPositionSize();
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
      @Override public android.os.ParcelFileDescriptor getServerWriteDescriptor() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.os.ParcelFileDescriptor _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A fallback here returns the default's descriptor directly; for the Default class that
          // is null.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getServerWriteDescriptor, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getServerWriteDescriptor();
          }
          _reply.readException();
          // A nonzero flag means the service wrote a descriptor; zero means it returned null.
          if ((0!=_reply.readInt())) {
            // CREATOR rebuilds a ParcelFileDescriptor from the reply; the caller owns it and
            // should close it when done.
            _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
          }
          else {
            // Null is returned when the service sent none, so callers check before use.
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public android.os.ParcelFileDescriptor getServerReadDescriptor() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.os.ParcelFileDescriptor _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The read descriptor is decoded with the same flag-then-descriptor steps as the write
          // descriptor.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getServerReadDescriptor, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getServerReadDescriptor();
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int setInputDevice(java.lang.String device) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The device string is the only argument after the token.
          _data.writeString(device);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setInputDevice, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().setInputDevice(device);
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
      @Override public java.lang.String getSupportInputDevices() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSupportInputDevices, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getSupportInputDevices();
          }
          _reply.readException();
          // readString yields null if the service returned null.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getHandShakeStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The handshake status is a plain int, passed through without interpretation.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getHandShakeStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getHandShakeStatus();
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
      @Override public int getMicStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // getMicStatus takes no argument; its int comes back unchanged.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getMicStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getMicStatus();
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
      @Override public int getOutput() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // getOutput and setOutput both pass the output as a bare int.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getOutput, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getOutput();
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
      @Override public int setOutput(int output) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The output value is sent as is; the proxy does no range check.
          _data.writeInt(output);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setOutput, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().setOutput(output);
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
      @Override public java.lang.String getVersion() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getVersion();
          }
          _reply.readException();
          // getVersion decodes its string the same way as getSupportInputDevices.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getVolume(int type) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The type is written alone; setVolume writes it first too, followed by the volume.
          _data.writeInt(type);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getVolume, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getVolume(type);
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
      @Override public int setVolume(int type, int volume) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Order matters: type then volume, which is how onTransact reads them back.
          _data.writeInt(type);
          _data.writeInt(volume);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().setVolume(type, volume);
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
      @Override public int isMultipleOutput() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The result is an int as sent, not converted to a boolean.
          boolean _status = mRemote.transact(Stub.TRANSACTION_isMultipleOutput, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isMultipleOutput();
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
      @Override public int pause() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The four pause and resume calls share this shape: token only, one int back.
          boolean _status = mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().pause();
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
      @Override public int resume() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resume, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resume();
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
      @Override public int pausePlay() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_pausePlay, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().pausePlay();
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
      @Override public int resumePlay() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resumePlay, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resumePlay();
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
      @Override public int trackGetMinBuf(int sampleRate, int channelConfig) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // sampleRate precedes channelConfig here and in trackCreate, recGetMinBuf and recCreate.
          _data.writeInt(sampleRate);
          _data.writeInt(channelConfig);
          boolean _status = mRemote.transact(Stub.TRANSACTION_trackGetMinBuf, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().trackGetMinBuf(sampleRate, channelConfig);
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
      @Override public int trackCreate(int sampleRate, int channelConfig, int bufSize) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Three ints, in the order the stub reads them, with bufSize last.
          _data.writeInt(sampleRate);
          _data.writeInt(channelConfig);
          _data.writeInt(bufSize);
          boolean _status = mRemote.transact(Stub.TRANSACTION_trackCreate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().trackCreate(sampleRate, channelConfig, bufSize);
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
      @Override public int trackDestroy() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // trackDestroy's reply is read like any int result, unlike destroy, whose reply has no
          // result.
          boolean _status = mRemote.transact(Stub.TRANSACTION_trackDestroy, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().trackDestroy();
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
      @Override public int recGetMinBuf(int sampleRate, int channelConfig) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same two-int request as trackGetMinBuf, sent under the recGetMinBuf code.
          _data.writeInt(sampleRate);
          _data.writeInt(channelConfig);
          boolean _status = mRemote.transact(Stub.TRANSACTION_recGetMinBuf, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().recGetMinBuf(sampleRate, channelConfig);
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
      @Override public int recCreate(int sampleRate, int channelConfig, int bufSize) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // sampleRate, channelConfig, bufSize, the order in which recCreate's stub case reads
          // them.
          _data.writeInt(sampleRate);
          _data.writeInt(channelConfig);
          _data.writeInt(bufSize);
          boolean _status = mRemote.transact(Stub.TRANSACTION_recCreate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().recCreate(sampleRate, channelConfig, bufSize);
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
      @Override public int recDestroy() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The last call in the list; its code is FIRST_CALL_TRANSACTION + 27, which is 28.
          boolean _status = mRemote.transact(Stub.TRANSACTION_recDestroy, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().recDestroy();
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
      /**
       * One fallback shared by every Proxy of this interface, set through Stub.setDefaultImpl and
       * read through Stub.getDefaultImpl.
       */
      public static com.garlelin.puremic.IPmAudioService sDefaultImpl;
    }
    /**
     * Codes follow declaration order from FIRST_CALL_TRANSACTION, which is 1: create is 1,
     * setVolume is 1 + 16 = 17, recDestroy is 28. Adding a method anywhere but the end shifts the
     * codes after it, so client and service must share one numbering.
     */
    static final int TRANSACTION_create = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_destroy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_setSignedToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getMemoryBlockSize = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getMemoryPositionSize = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    /**
     * The descriptor calls have codes 7 and 8, and they are the only calls whose reply carries a
     * presence flag.
     */
    static final int TRANSACTION_getServerWriteDescriptor = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_getServerReadDescriptor = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_setInputDevice = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_getSupportInputDevices = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_getHandShakeStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_getMicStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_getOutput = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_setOutput = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_getVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_getVolume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_setVolume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_isMultipleOutput = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_resume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
    static final int TRANSACTION_pausePlay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
    static final int TRANSACTION_resumePlay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
    static final int TRANSACTION_trackGetMinBuf = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
    static final int TRANSACTION_trackCreate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
    static final int TRANSACTION_trackDestroy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
    static final int TRANSACTION_recGetMinBuf = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
    static final int TRANSACTION_recCreate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
    static final int TRANSACTION_recDestroy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
    /**
     * Accepts only the first non-null implementation; a second call, or a null argument, returns
     * false and leaves the stored default unchanged.
     */
    public static boolean setDefaultImpl(com.garlelin.puremic.IPmAudioService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Returns the stored fallback, or null if none was set; Proxy checks it after every unhandled
     * transaction.
     */
    public static com.garlelin.puremic.IPmAudioService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Methods a service supplies by extending Stub; through a Proxy each may throw RemoteException.
   */
  public int create(java.lang.String packageName) throws android.os.RemoteException;
  public void destroy() throws android.os.RemoteException;
  public int getToken() throws android.os.RemoteException;
  public void setSignedToken(java.lang.String signedToken) throws android.os.RemoteException;
  public int getMemoryBlockSize() throws android.os.RemoteException;
  public int getMemoryPositionSize() throws android.os.RemoteException;
  /**
   * Descriptor results may be null, both through a Proxy and from Default.
   */
  public android.os.ParcelFileDescriptor getServerWriteDescriptor() throws android.os.RemoteException;
  public android.os.ParcelFileDescriptor getServerReadDescriptor() throws android.os.RemoteException;
  public int setInputDevice(java.lang.String device) throws android.os.RemoteException;
  public java.lang.String getSupportInputDevices() throws android.os.RemoteException;
  public int getHandShakeStatus() throws android.os.RemoteException;
  public int getMicStatus() throws android.os.RemoteException;
  public int getOutput() throws android.os.RemoteException;
  public int setOutput(int output) throws android.os.RemoteException;
  public java.lang.String getVersion() throws android.os.RemoteException;
  public int getVolume(int type) throws android.os.RemoteException;
  public int setVolume(int type, int volume) throws android.os.RemoteException;
  /**
   * Returns an int rather than a boolean, matching how it is marshalled.
   */
  public int isMultipleOutput() throws android.os.RemoteException;
  public int pause() throws android.os.RemoteException;
  public int resume() throws android.os.RemoteException;
  public int pausePlay() throws android.os.RemoteException;
  public int resumePlay() throws android.os.RemoteException;
  public int trackGetMinBuf(int sampleRate, int channelConfig) throws android.os.RemoteException;
  public int trackCreate(int sampleRate, int channelConfig, int bufSize) throws android.os.RemoteException;
  public int trackDestroy() throws android.os.RemoteException;
  public int recGetMinBuf(int sampleRate, int channelConfig) throws android.os.RemoteException;
  public int recCreate(int sampleRate, int channelConfig, int bufSize) throws android.os.RemoteException;
  /**
   * Last method; appending new ones after it keeps the existing codes stable.
   */
  public int recDestroy() throws android.os.RemoteException;
}
