/*
 * Cable event: the type is CABLE_EVENT and the code is always ANY_CODE.
 */
package impl.ngb.event;

import org.ixnelix.event.NgbEvent;

public class CableEventImpl extends NgbEvent {

	protected CableEventImpl(int subtype) {
		super(CABLE_EVENT, subtype, ANY_CODE);
	}
}
