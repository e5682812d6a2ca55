/*
 * USER_EVENT that carries a raw byte payload beside its subtype and code; subclasses read the
 * payload through the protected field.
 */
package org.ixnelix.event;

public class UserEvent extends NgbEvent {

	protected byte[] payload;

	/**
	 * The payload array is stored by reference without a copy, and null is not rejected.
	 */
	public UserEvent(int subtype, int code, byte[] payload) {
		super(USER_EVENT, subtype, code);
		this.payload=payload;
	}

}
