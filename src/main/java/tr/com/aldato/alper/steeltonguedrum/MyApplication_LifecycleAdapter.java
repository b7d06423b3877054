package tr.com.aldato.alper.steeltonguedrum;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to MyApplication: only ON_START is acted on, by calling
 * onMoveToForeground, and the onAny pass is skipped. When a logger is given, approveCall lets the
 * method run only if it has not already been called for this event.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
	final MyApplication mReceiver;

	MyApplication_LifecycleAdapter(MyApplication receiver) {
		mReceiver = receiver;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
		boolean hasLogger = logger != null;
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_START) {
			if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
				mReceiver.onMoveToForeground();
			}
		}
	}
}
