/*
 * Client-side wrapper over the remote event manager service: each method forwards to
 * INgbEventManagerService after screening out null arguments and a null service. A RemoteException
 * is logged and swallowed. Callers therefore see false from the boolean methods and nothing at all
 * from the void ones, and a failed call looks the same as a rejected one.
 */
package android.app;

import android.os.RemoteException;
import android.util.Log;
import android.view.InputEvent;

public class NgbEventManager {
	private final static String TAG = "NgbEventManager";
    private final INgbEventManagerService mService;

    /**
     * A null service is accepted; every method then does nothing, and the boolean ones return
     * false.
     */
    public NgbEventManager(INgbEventManagerService service) {
        mService = service;
    }

    public boolean isGrabbed(NgbEventInfo eventType){
    	if ((eventType == null) || (mService == null)) {
            return false;
        }
    	// False covers both an event that is not grabbed and a failed remote call.
    	boolean result = false;
    	try {
    		result = mService.isGrabbed(eventType);
        }
        catch (RemoteException e) {
        	Log.e(TAG, "*******RemoteException*******");
        }    
        return result;
    }
    
    /**
     * The result is whatever the service returns for the registration, or false on a null input or
     * a remote failure.
     */
    public boolean addGrabEventListener (NgbEventInfo eventType, INgbEventListener listener) {
    	 if ((eventType == null) || (listener == null) || (mService == null)) {
             return false;
    	 }
    	 boolean result = false;
    	 try {
    	     result = mService.addGrabEventListener(eventType, listener);	     
    	 }
    	 catch (RemoteException e) {
         	 Log.e(TAG, "*******RemoteException*******");
         }
    	return result;    
    }
    
    public boolean addUnGrabEventListener(NgbEventInfo eventType, INgbEventListener listener) {
    	 if ((eventType == null) || (listener == null) || (mService == null)) {
             return false;
    	 }
    	 boolean result = false;
    	 try {
    		 result = mService.addUnGrabEventListener(eventType, listener);	 
         }
         catch (RemoteException e) {
        	 Log.e(TAG, "*******RemoteException*******");
         }
         return result;
    }
    
    public void removeEventListener(INgbEventListener listener){  
    	 if ((listener == null) || (mService == null)) {
              return;
    	 }

         try {
        	 mService.removeEventListener(listener); 
         }
         catch (RemoteException e) {
        	 Log.e(TAG, "*******RemoteException*******");
         }
     } 
    
    /**
     * oid and aid are passed to the service along with the event without any checks here.
     */
    public void sendEvent(int oid, int aid, NgbEventInfo event){  
   	 if ((event == null) || (mService == null)) {
             return;
   	 }

        try {
       	 mService.sendEvent(oid, aid, event); 
        }
        catch (RemoteException e) {
       	 Log.e(TAG, "*******RemoteException*******");
        }
    }   
    
    /**
     * Hands a platform InputEvent to the service's queue; unlike the other methods it takes no
     * NgbEventInfo.
     */
    public void putIntoQueue(InputEvent event) {
    	 if ((event == null) || (mService == null)) {
             return;
    	 }
         try {
       	     mService.putIntoQueue(event);   
         }
         catch (RemoteException e) {
        	 Log.e(TAG, "*******RemoteException*******");
         }
   }
}
