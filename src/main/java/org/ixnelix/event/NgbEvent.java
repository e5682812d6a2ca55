/*
 * Abstract base for events tagged by three integers, type, subtype and code, set once through the
 * protected constructor and read through getters. Subclasses pin the type and pass the other two
 * through.
 */
package org.ixnelix.event;

public abstract class NgbEvent {

	public static int ANY_TYPE = 0;
	public static int KEY_EVENT = 1;
	public static int MOUSE_EVENT = 2;
	public static int USB_EVENT = 3;
	public static int NETWORK_EVENT = 4;
	public static int CABLE_EVENT = 5;
	public static int DTV_EVENT = 6;
	public static int CAS_EVENT = 7;
	public static int USER_EVENT = 255;
	
	
	// event subtype value
	public static int ANY_SUBTYPE = 0;
	
	// event code value
	public static int INVALID_CODE = -1;
	public static int ANY_CODE = 0;
	

	/**
	 * The only constructor overwrites all three, so these ANY defaults never survive construction.
	 */
	protected int type = ANY_TYPE;
	protected int subtype = ANY_SUBTYPE;
	protected int code = ANY_CODE;

	

	protected NgbEvent(int type, int subtype, int code) {
		this.type = type;
		this.subtype = subtype;
		this.code = code;
	}

	public int getType() {
		return type;
	}
	
	public int getSubtype() {
		return subtype;
	}

	public int getCode() {
		return code;
	}


	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		
		str.append("[NgbEvent:");
		str.append(" type=").append(type);
		str.append(" subtype=").append(subtype);	
		str.append(" code=").append(code);
		str.append("]");
		
		return str.toString();
	}
	
}
