/*
 * Read-only view of a registration: its listener and its type, subtype and code filter values.
 */
package org.ixnelix.event;

/**
 * A listener with the filter it was registered for.
 */
public interface NgbEventListenerHandle {

	public NgbEventListener getListener();

	public int getType();

	public int getSubType();

	public int getCode();

	public int getMinCode();

	public int getMaxCode();
}
