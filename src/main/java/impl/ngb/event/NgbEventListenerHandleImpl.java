/*
 * Binder callback that holds one listener's filter and delivers service events to that listener in
 * this process. The service calls notifyEvent with an NgbEventInfo. The handle builds the matching
 * NgbEvent subclass, hands it to the wrapped NgbEventListener, then recycles the pooled key or
 * mouse event and the info itself. The filter is kept either as a single code or as a min/max code
 * range, and the getters expose it so handles can be compared field by field.
 */
package impl.ngb.event;

import android.app.INgbEventListener;
import android.app.NgbEventInfo;
import android.os.RemoteException;

import org.ixnelix.appmanager.application.AppID;
import org.ixnelix.event.NgbEvent;
import org.ixnelix.event.NgbEventListener;
import org.ixnelix.event.NgbEventListenerHandle;
import org.ixnelix.event.UserEvent;

public class NgbEventListenerHandleImpl extends INgbEventListener.Stub implements NgbEventListenerHandle {
	/**
	 * The listener ID starts at 0 and is assigned later through setListenerID.
	 */
	private int nId;
	private int nType;
	private int nSubtype;
	private int nCode;
	/**
	 * Single-code handles store the code as both bounds, or INVALID_CODE for ANY_CODE; range
	 * handles store INVALID_CODE in nCode instead.
	 */
	private int nMincode;
	private int nMaxcode;
	
	private NgbEventListener listener = null;

	
	@Override
	public boolean isValid() throws RemoteException{
		return true;
	}
	
	@Override
	public void setListenerID(int id) throws RemoteException {
		nId = id;
	}
	
	@Override
	public int getListenerID() throws RemoteException  {
		return nId;
	}
	
	@Override
	public int getAppOID() throws RemoteException {
		// Yields -1 when the listener has no AppID or when any exception occurs, which includes a
		// null listener.
		int ret = -1;
		try {
			AppID id = listener.getAppID();
			if (id != null) {
				ret = id.getOID();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	@Override
	public int getAppAID() throws RemoteException {
		int ret = -1;
		try {
			AppID id = listener.getAppID();
			if (id != null) {
				ret = id.getAID();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	@Override
	public void notifyEvent(NgbEventInfo eventType)  throws RemoteException {	
		if(eventType == null)
			return;
		NgbEvent event = null;

		// The info's type picks the event class; key and mouse events come from their pools, while
		// the others are built fresh each time.
		if (eventType.type == NgbEvent.KEY_EVENT) {
			event = KeyEventImpl.obtain(eventType.source, eventType.subtype, eventType.code);
		} else if (eventType.type == NgbEvent.MOUSE_EVENT) {
			event = MouseEventImpl.obtain(eventType.subtype,eventType.x, eventType.y, eventType.code);
		} else if (eventType.type == NgbEvent.NETWORK_EVENT) {
			event = new NetworkEventImpl(eventType.source, eventType.subtype);
		} else if (eventType.type == NgbEvent.USB_EVENT) {
			event = new UsbEventImpl(eventType.subtype);
		} else if (eventType.type == NgbEvent.CABLE_EVENT) {
			event = new CableEventImpl(eventType.subtype);
		} else if (eventType.type == NgbEvent.DTV_EVENT) {
			event = new DtvEventImpl(eventType.subtype, eventType.code);
		} else if (eventType.type == NgbEvent.CAS_EVENT) {
			event = new CasEventImpl(eventType.subtype, eventType.code, eventType.payload);
		} else if (eventType.type == NgbEvent.USER_EVENT) {
			event = new UserEvent(eventType.subtype, eventType.code, eventType.payload);
		} else {
			 return;
		}		
		if(listener != null)
		{
			// Exceptions from the listener are caught so that the recycling below still runs.
			try {
				System.out.println("NgbEvent Binder Client: code = " + event.getCode());
			    listener.notifyEvent(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Recycling happens as soon as the listener returns, so a listener must not keep the event
		// or the info after notifyEvent ends.
		if (eventType.type == NgbEvent.KEY_EVENT) {
			((KeyEventImpl)event).recycle();
		} else if (eventType.type == NgbEvent.MOUSE_EVENT) {
			((MouseEventImpl)event).recycle();
		}
		
		eventType.recycle();
	}
	
	public NgbEventListenerHandleImpl(int type, int subType, int code, NgbEventListener listener) {
		nId = 0;
		nType = type;
		nSubtype = subType;
		nCode = code;
		
		if(code == NgbEvent.ANY_CODE) {
			nMincode = NgbEvent.INVALID_CODE;
			nMaxcode = NgbEvent.INVALID_CODE;
		} else {
			nMincode = code;
			nMaxcode = code;
		}
		
		this.listener = listener;
	}
	
	public NgbEventListenerHandleImpl(int type, int subType, int mincode, int maxcode, NgbEventListener listener) {
		nId = 0;
		nType = type;
		nSubtype = subType;
		nCode = NgbEvent.INVALID_CODE;
		nMincode = mincode;
		nMaxcode = maxcode;
		
		this.listener = listener;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Accepts any NgbEventListenerHandle, compares the listener by reference and checks all
		// five filter fields; nId plays no part in equality.
		if( (obj == null) || !(obj instanceof NgbEventListenerHandle))
			return false;
		
		NgbEventListenerHandle handle = (NgbEventListenerHandle)obj;	
		if( (handle.getListener() == this.listener) && (handle.getType() == nType) && (handle.getSubType() == nSubtype) && (handle.getCode() == nCode) && 
			(handle.getMinCode() == nMincode) && (handle.getMaxCode() == nMaxcode) ) {
			return true;
		}else {
			return false;
		}
	}

	@Override
	public NgbEventListener getListener() {
		return listener;
	}
	
	@Override
	public int getType() {
		return nType;
	}
	
	@Override
	public int getSubType() {
		return nSubtype;
	}
	
	@Override
	public int getCode() {
		return nCode;
	}
	
	@Override
	public int getMinCode() {
		return nMincode;
	}

	@Override
	public int getMaxCode() {
		return nMaxcode;
	}
}
