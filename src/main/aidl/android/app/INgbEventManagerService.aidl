package android.app;

import android.app.INgbEventListener;
import android.app.NgbEventInfo;
import android.view.InputEvent;

/** The system's event service, which NgbEventManager calls. */
interface INgbEventManagerService {
	boolean isGrabbed(in NgbEventInfo eventType);
	boolean addGrabEventListener(in NgbEventInfo eventType, INgbEventListener listener);
	boolean addUnGrabEventListener(in NgbEventInfo eventType, INgbEventListener listener);
	void removeEventListener(INgbEventListener listener);
	void sendEvent(int oid, int aid, in NgbEventInfo event);
	void putIntoQueue(in InputEvent event);
}
