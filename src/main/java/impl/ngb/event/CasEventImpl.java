/*
 * Concrete CAS event that passes its subtype, code and payload straight to its base class.
 */
package impl.ngb.event;

import org.ixnelix.event.CasEvent;

public class CasEventImpl extends CasEvent {

	protected CasEventImpl(int subtype, int code, byte[] payload) {
		super(subtype, code, payload);
	}

}
