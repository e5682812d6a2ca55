/*
 * Event whose type is always CAS_EVENT; callers pick the subtype and code, and a raw byte payload
 * rides along with them.
 */
package org.ixnelix.event;

public class CasEvent extends NgbEvent {

	public static final int ALL_CAS = 0;
	public static final int DVT_CAS = 1;
	public static final int CDCA_CAS = 2;
	public static final int DVN_CAS = 3;
	public static final int IRDE_CAS = 4;
	public static final int NAGRA_CAS = 5;
	public static final int NDS_CAS = 6;
	

	public static final int CAS_DEAD = 0;
	public static final int CAS_RESTART = 1;
	
	
	
	protected byte[] payload;
	
	protected CasEvent(int subtype, int code, byte[] payload) {
		super(CAS_EVENT, subtype, code);
		// Only the array reference is kept, so later writes to the caller's array show through
		// this event.
		this.payload=payload;
	}

}
