package android.app;

import android.app.NgbEventInfo;

/** Binder callback that the event service calls on a registered listener. */
interface INgbEventListener {
	boolean isValid();
	void setListenerID(int id);
	int getListenerID();
	int getAppOID();
	int getAppAID();
	void notifyEvent(in NgbEventInfo eventType);
}
