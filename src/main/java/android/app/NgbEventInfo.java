/*
 * Describes an event, or an event filter, as a type, subtype and code plus a few fields that
 * depend on the type, and carries it across Binder as a Parcelable. Instances come from a small
 * static free list. obtain pops a pooled object or allocates a new one, and recycle resets the
 * fields and pushes the object back, so callers must not touch an instance after recycling it.
 * have matches with wildcards on each of the three keys, while equals compares exact keys plus the
 * fields that belong to the type. writeToParcel and CREATOR must read and write the fields in the
 * same order for each type.
 */
package android.app;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import org.ixnelix.event.NgbEvent;

public class NgbEventInfo implements Parcelable {
	public int type;
	public int subtype;
	public int code;
	/**
	 * Only the fields of the event's type survive a parcel round trip: source for key and network
	 * events, x and y for mouse events, payload for user and CAS events. The other fields come
	 * back at their reset values.
	 */
	public int source;
	public int x;
	public int y;
	public byte[] payload;
	
	private NgbEventInfo(){
		initialize();
	}
	
	/**
	 * Restores the wildcard keys and the -1/null defaults; recycle calls it so that pooled objects
	 * come out blank.
	 */
	private void initialize(){
		type = NgbEvent.ANY_TYPE;
		subtype = NgbEvent.ANY_SUBTYPE;
		code = NgbEvent.ANY_CODE;
		source = -1;
	    x = -1;
	    y = -1;
	    payload = null;
	}
	
	/**
	 * Pool bound: once ten instances are pooled, any further recycled instance is not kept and is
	 * left to the garbage collector.
	 */
	private static final int MAX_RECYCLED = 10;
    private static final Object gRecyclerLock = new Object();
    private static int gRecyclerUsed = 0;
    private static NgbEventInfo gRecyclerTop = null;

    /**
     * mNext links pooled instances into a stack headed by gRecyclerTop; mRecycled guards against
     * recycling the same instance a second time.
     */
    private NgbEventInfo mNext = null;
    private boolean mRecycled = false;
    
    /**
     * Pops the stack head under the lock, or allocates when the pool is empty; the popped object
     * was already reset by recycle.
     */
    private static NgbEventInfo obtain() {
        synchronized (gRecyclerLock) {
            final NgbEventInfo ev = gRecyclerTop;
            if (ev == null) {
                return new NgbEventInfo();
            }
            gRecyclerTop = ev.mNext;
            gRecyclerUsed--;
            ev.mRecycled = false;
            ev.mNext = null;
            return ev;
        }
    }
    
    public static NgbEventInfo obtain(int type, int subtype, int code) {
    	NgbEventInfo event = obtain();
    	event.type = type;
    	event.subtype = subtype;
    	event.code = code;
    	return event;
    }
    
    public static NgbEventInfo obtain(int type, int subtype, int code, byte[] payload) {
    	NgbEventInfo event = obtain();
    	event.type = type;
    	event.subtype = subtype;
    	event.code = code;
    	event.payload = payload;
    	return event;
    }
    
    
	/**
	 * Marks the instance recycled even when the pool is full, so a second call still throws; only
	 * an instance that actually enters the pool is reset and linked in.
	 */
	public final void recycle() {
		if (mRecycled) {
			throw new RuntimeException(toString() + " recycled twice!");
		}
		mRecycled = true;

		synchronized (gRecyclerLock) {
			if (gRecyclerUsed < MAX_RECYCLED) {
				gRecyclerUsed ++;
				mNext = gRecyclerTop;	
				gRecyclerTop = this;
				// The reset happens inside the lock, so obtain, which also takes the lock, can
				// never hand out an object with stale fields.
				initialize();
			}
		}
	}
    
    /*event !=null and event in the range specified in this*/
	public boolean have(NgbEventInfo event){
		// Each of type, subtype and code matches when either side holds its wildcard or both
		// values are equal. For example, a filter of (KEY_EVENT, ANY_SUBTYPE, ANY_CODE) has any
		// event of type KEY_EVENT, and an event whose type is ANY_TYPE matches any filter type.
		if(event == null)
			return false;
		if ( 
			 ( ((this.type == NgbEvent.ANY_TYPE)||(event.type == NgbEvent.ANY_TYPE)||(this.type == event.type)) 
					 && ((this.subtype == NgbEvent.ANY_SUBTYPE)||(event.subtype == NgbEvent.ANY_SUBTYPE)||(this.subtype == event.subtype))
				     && ((this.code == NgbEvent.ANY_CODE)||(event.code == NgbEvent.ANY_CODE)||(this.code == event.code))
			 ) 
		   ) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean equals (Object obj){
		if( (obj == null) || !(obj instanceof NgbEventInfo))
			return false;
		
		NgbEventInfo event = (NgbEventInfo)obj;
		
		if ( (this.type == event.type) 
			 && (this.subtype == event.subtype)
		     && (this.code == event.code) ) {	
				
			// Once the keys are equal, the fields compared depend on the type; cable, USB and DTV
			// events need nothing more, and any type not listed here ends as not equal.
			if( (this.type == NgbEvent.KEY_EVENT) || (this.type == NgbEvent.NETWORK_EVENT) ){ 
				return (this.source == event.source);
			} else if (this.type == NgbEvent.MOUSE_EVENT){
				return ( (this.x == event.x) && (this.y == event.y) ); 
			} else if ( (this.type == NgbEvent.CABLE_EVENT) || (this.type == NgbEvent.USB_EVENT)
					|| (this.type == NgbEvent.DTV_EVENT) ){
				return true;
			} else if ( (this.type == NgbEvent.USER_EVENT) || (this.type == NgbEvent.CAS_EVENT) ) {
				// The same reference, including both being null, counts as equal; otherwise both
				// arrays must be non-null and have equal length and equal bytes.
				if(this.payload == event.payload)
					return true;
				
				if( (this.payload != null) && (event.payload != null) && (this.payload.length == event.payload.length) ) {
					for( int i= 0;i<this.payload.length;i++ ){
						if (event.payload[i] != this.payload[i])
							return false;
					}
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.type); 
	    out.writeInt(this.subtype);
		out.writeInt(this.code);
		
		if( (this.type == NgbEvent.KEY_EVENT) || (this.type == NgbEvent.NETWORK_EVENT) ){ 
			out.writeInt(this.source);
		} else if (this.type == NgbEvent.MOUSE_EVENT){
			out.writeInt(this.x);	
			out.writeInt(this.y);
		}else if ( (this.type == NgbEvent.USER_EVENT) || (this.type == NgbEvent.CAS_EVENT) ) {
			// The payload length is written first, with -1 marking null, so the reader can tell a
			// null payload from an empty one; a zero length writes no array at all.
			if(this.payload == null) {
				out.writeInt(-1);
			}else {
			   out.writeInt(this.payload.length);
			   if(this.payload.length > 0) {
			      out.writeByteArray(this.payload);
			   }
			}
		}
	}
	
	public static final Parcelable.Creator<NgbEventInfo> CREATOR = new Parcelable.Creator<NgbEventInfo>() {
		@Override
		public NgbEventInfo createFromParcel(Parcel in) {
			int type = in.readInt(); 
			int subtype = in.readInt();
			int code = in.readInt();
			NgbEventInfo event = NgbEventInfo.obtain(type, subtype, code);
			
			if( (type == NgbEvent.KEY_EVENT) || (type == NgbEvent.NETWORK_EVENT) ){
				event.source = in.readInt();
			} else if (type == NgbEvent.MOUSE_EVENT) {
				event.x = in.readInt();
				event.y = in.readInt();
			} else if( (type == NgbEvent.USER_EVENT) || (type == NgbEvent.CAS_EVENT) ) {
				int size = in.readInt();
				if(size == -1) {
					event.payload = null;
				}else if(size < 0 || size > in.dataAvail()) {
					event.recycle();
					throw new BadParcelableException("invalid payload size: " + size);
				}else {
					event.payload = new byte[size];
					if(size > 0) {
					   in.readByteArray(event.payload);
					} 
				}
			}
			return event;
		}

		@Override
		public NgbEventInfo[] newArray(int size) {
			return new NgbEventInfo[size];
		}
	};
}
