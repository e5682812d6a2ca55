/*
 * USB event: the type is USB_EVENT and the code is always ANY_CODE.
 */
package impl.ngb.event;

import org.ixnelix.event.NgbEvent;

public class UsbEventImpl extends NgbEvent {

	protected UsbEventImpl(int subtype) {
		super(USB_EVENT, subtype, ANY_CODE);
	}
}
