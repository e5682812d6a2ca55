/*
 * Mouse event recycled through a static stack. obtain() pops a spare instance under gRecyclerLock,
 * or builds a new one, and fills subtype, position and code. recycle() marks it, resets x and y to
 * -1 and pushes it back while fewer than ten are waiting.
 */
package impl.ngb.event;

import org.ixnelix.event.NgbEvent;

/**
 * Mouse event from a pool: get it from obtain() and give it back with recycle(), as NgbEventInfo.
 */
public class MouseEventImpl extends NgbEvent {
	/**
	 * Pointer position; -1 in both marks a new or reset instance.
	 */
	protected int x;
	protected int y;

	private static final int MAX_RECYCLED = 10;
	private static final Object gRecyclerLock = new Object();
	private static int gRecyclerUsed = 0;
	private static MouseEventImpl gRecyclerTop = null;

	private MouseEventImpl mNext = null;
	private boolean mRecycled = false;

	private MouseEventImpl() {
		super(MOUSE_EVENT, ANY_SUBTYPE, ANY_CODE);
		x = -1;
		y = -1;
	}

	public static MouseEventImpl obtain(int subtype, int x, int y, int code) {
		MouseEventImpl event;
		synchronized (gRecyclerLock) {
			event = gRecyclerTop;
			if (event == null) {
				event = new MouseEventImpl();
			} else {
				gRecyclerTop = event.mNext;
				gRecyclerUsed--;
				event.mRecycled = false;
				event.mNext = null;
			}
		}
		event.subtype = subtype;
		event.x = x;
		event.y = y;
		event.code = code;
		return event;
	}

	/**
	 * A second call throws; the instance must not be used after this call.
	 */
	public final void recycle() {
		if (mRecycled) {
			throw new RuntimeException(toString() + " recycled twice!");
		}
		mRecycled = true;

		synchronized (gRecyclerLock) {
			// When ten are already waiting, the instance is marked recycled but not kept, and its
			// fields stay as they were.
			if (gRecyclerUsed < MAX_RECYCLED) {
				gRecyclerUsed++;
				mNext = gRecyclerTop;
				gRecyclerTop = this;
				x = -1;
				y = -1;
				subtype = ANY_SUBTYPE;
				code = ANY_CODE;
			}
		}
	}
}
