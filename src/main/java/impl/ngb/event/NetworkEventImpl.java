/*
 * Network event of type NETWORK_EVENT with a source number; its code is always ANY_CODE.
 */
package impl.ngb.event;

import org.ixnelix.event.NgbEvent;

public class NetworkEventImpl extends NgbEvent {

	protected int source;

	protected NetworkEventImpl(int source, int subtype) {
		super(NETWORK_EVENT, subtype, ANY_CODE);
		this.source = source;
	}
}
