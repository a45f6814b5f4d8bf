package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface
{

   /**
    * Binder we are wrapping.
    */
   public final IBinder binder;

   /**
    * Interface descriptor used for binder tokens.
    */
   public final String descriptor;

   /**
    * Creates a proxy with given binder and descriptor.
    */
   public InterfaceProxy(IBinder binder, String descriptor)
   {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   /**
    * Performs given transact and checks for service response errors.
    */
   public final Parcel transact(int code, Parcel data) throws RemoteException
   {
      // On success the caller owns the returned reply and recycles it. The data parcel is always
      // recycled, so it cannot be reused after this call.
      Parcel parcel;
      parcel = Parcel.obtain();
      try
      {
         binder.transact(code, data, parcel, 0);
         parcel.readException();
      }
      catch (RuntimeException e)
      {
         parcel.recycle();
         throw e;
      }
      finally
      {
         data.recycle();
      }
      return parcel;
   }

   /**
    * Performs given void transact and checks for service response errors.
    */
   public final void transactVoid(int code, Parcel data) throws RemoteException
   {
      // Both parcels are recycled on every path, whether the call succeeds or throws.
      Parcel parcel;
      parcel = Parcel.obtain();
      try
      {
         binder.transact(code, data, parcel, 0);
         parcel.readException();
      }
      finally
      {
         data.recycle();
         parcel.recycle();
      }
   }

   /** {@inheritDoc} */
   @Override
   public final IBinder asBinder()
   {
      return binder;
   }

   /**
    * Obtains request parcel with descriptor written.
    */
   public final Parcel newRequestParcel()
   {
      Parcel parcel;
      parcel = Parcel.obtain();
      // The token is written first, so arguments go after it. Passing this parcel to transact
      // recycles it.
      parcel.writeInterfaceToken(descriptor);
      return parcel;
   }

}
