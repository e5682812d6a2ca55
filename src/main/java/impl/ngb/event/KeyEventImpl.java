/*
 * Key event recycled through a static stack. obtain() pops a spare instance under gRecyclerLock,
 * or builds a new one, and fills source, subtype and code. recycle() marks it, resets it and
 * pushes it back while fewer than ten are waiting.
 */
package impl.ngb.event;

import org.ixnelix.event.NgbEvent;

/**
 * Key event from a pool: get it from obtain() and give it back with recycle(), as NgbEventInfo.
 */
public class KeyEventImpl extends NgbEvent {
	protected int source;

	private static final int MAX_RECYCLED = 10;
	private static final Object gRecyclerLock = new Object();
	private static int gRecyclerUsed = 0;
	private static KeyEventImpl gRecyclerTop = null;

	private KeyEventImpl mNext = null;
	private boolean mRecycled = false;

	private KeyEventImpl() {
		super(KEY_EVENT, ANY_SUBTYPE, ANY_CODE);
		source = -1;
	}

	public static KeyEventImpl obtain(int source, int subtype, int code) {
		KeyEventImpl event;
		synchronized (gRecyclerLock) {
			event = gRecyclerTop;
			if (event == null) {
				event = new KeyEventImpl();
			} else {
				gRecyclerTop = event.mNext;
				gRecyclerUsed--;
				event.mRecycled = false;
				event.mNext = null;
			}
		}
		// Filled outside the lock, because the popped instance can no longer be reached from the
		// stack.
		event.source = source;
		event.subtype = subtype;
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
			// When ten are already waiting, the instance is marked recycled but not kept, so its
			// fields are not reset.
			if (gRecyclerUsed < MAX_RECYCLED) {
				gRecyclerUsed++;
				mNext = gRecyclerTop;
				gRecyclerTop = this;
				source = -1;
				subtype = ANY_SUBTYPE;
				code = ANY_CODE;
			}
		}
	}
}
