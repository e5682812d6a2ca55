/*
 * Event fixed to type DTV_EVENT, with caller-chosen subtype and code and no payload.
 */
package org.ixnelix.event;

public class DtvEvent extends NgbEvent {

	public static final int DTV_DEAD = 1;
	public static final int DTV_RESTART = 2;
	
		
		
	protected DtvEvent(int subtype, int code) {
		super(DTV_EVENT, subtype, code);
	}

}
