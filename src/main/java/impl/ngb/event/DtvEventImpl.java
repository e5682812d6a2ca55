/*
 * Concrete DTV event that passes its subtype and code straight to its base class.
 */
package impl.ngb.event;

import org.ixnelix.event.DtvEvent;

public class DtvEventImpl extends DtvEvent {

	protected DtvEventImpl(int subtype, int code) {
		super(subtype, code);
	}
}
