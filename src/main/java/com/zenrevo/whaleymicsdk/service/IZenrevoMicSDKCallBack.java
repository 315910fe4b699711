/*
 * Lets one process call another's MicDevChangeCallBack(int) over Binder and get an int back. Stub
 * is the receiving side: onTransact decodes each incoming transaction and calls the subclass's
 * implementation. The nested Proxy is the sending side: it packs the argument into a Parcel and
 * blocks on transact. asInterface picks between the two, so both sides must agree on DESCRIPTOR
 * and the transaction code.
 */
package com.zenrevo.whaleymicsdk.service;

/**
 * ZenrevoMicSDK MIC CallBack
 */

public interface IZenrevoMicSDKCallBack extends android.os.IInterface{

	public int MicDevChangeCallBack(int nDevIndex) throws android.os.RemoteException;

	public static abstract class Stub extends android.os.Binder implements com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack{
		private static final java.lang.String DESCRIPTOR = "com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack";

		public Stub(){
			this.attachInterface(this,DESCRIPTOR);
		}

		/**
		 * Returns the object itself when the binder lives in this process, so calls skip
		 * parceling; otherwise it wraps the binder in a Proxy. A null binder gives null.
		 */
		public static com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack asInterface(android.os.IBinder obj){
			if((obj==null)){
				return null;
			}
			android.os.IInterface iin=obj.queryLocalInterface(DESCRIPTOR);
			if(((iin!=null)&&(iin instanceof com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack))){
				return((com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack)iin);
			}
			return new com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder(){
			return this;
		}

		/**
		 * Sender and receiver must use the same code; FIRST_CALL_TRANSACTION+0 is the first code
		 * available to user methods.
		 */
		static final int TRANSACTION_MicDevChangeCallBack=(android.os.IBinder.FIRST_CALL_TRANSACTION+0);

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code)
			{
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_MicDevChangeCallBack:
				{
					// Rejects a Parcel whose interface token is not DESCRIPTOR, matching the token
					// the Proxy writes first.
					data.enforceInterface(DESCRIPTOR);
					int  nDevIndex=data.readInt();
					int result=this.MicDevChangeCallBack(nDevIndex) ;
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
			}
			// Codes this class does not know go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);

		}

		private static class Proxy implements com.zenrevo.whaleymicsdk.service.IZenrevoMicSDKCallBack{
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote){
				mRemote=remote;
			}

			@Override
			public android.os.IBinder asBinder(){
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor(){
				return DESCRIPTOR;
			}

			@Override
			public int MicDevChangeCallBack(int nDevIndex)throws android.os.RemoteException {
				android.os.Parcel _data=android.os.Parcel.obtain();
				android.os.Parcel _reply=android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(nDevIndex);
					// Flag 0 makes this a two-way call that waits for the reply. readException
					// then rethrows any exception the remote side wrote, before the int result is
					// read.
					mRemote.transact(Stub.TRANSACTION_MicDevChangeCallBack,_data,_reply,0);
					_reply.readException();
					int _result=_reply.readInt();
					return _result;
				}
				finally{
					// Parcels come from a pool, so both are returned in finally, even when
					// transact throws.
					_reply.recycle();
					_data.recycle();

				}
			}
		}

	}

}
