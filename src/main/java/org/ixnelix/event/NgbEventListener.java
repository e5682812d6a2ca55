/*
 * Callback that an application implements; getAppID() may return null, as the tests' listeners do.
 */
package org.ixnelix.event;

import org.ixnelix.appmanager.application.AppID;

/**
 * An application's listener; getAppID() tells which application it belongs to.
 */
public interface NgbEventListener {

	public AppID getAppID();

	public void notifyEvent(NgbEvent event);
}
