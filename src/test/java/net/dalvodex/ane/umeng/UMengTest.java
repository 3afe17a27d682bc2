/*
 * Each test builds a new activity and context, then reads the outcome back from the stubbed SDKs'
 * log lines through ShadowLog, grouped by tag. The first argument is the event name. The cases
 * cover the update check, session start and end, error reporting, and that an unknown name or no
 * argument reaches neither SDK and returns null.
 */
package net.dalvodex.ane.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each call goes through UMengExtension's context and its "umeng_function", as the runtime joins them. */
@RunWith(RobolectricTestRunner.class)
public class UMengTest {
	private Activity activity;
	private FREContext context;

	@Before
	public void load() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Any context type works here; none of the tests depend on it.
		context = new UMengExtension().createContext("ignored");
		context.setActivity(activity);
	}

	private FREObject call(FREObject... args) {
		// Looks the function up on each call; a wrong name would throw NullPointerException here
		// rather than return null.
		return context.getFunctions().get("umeng_function").call(context, args);
	}

	/** The events that the SDK's stand-in logged under tag, each with the name of its context. */
	private List<String> events(String tag) {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Cuts each message at the first " (" so the trailing note drops off: "onPause
			// android.app.Activity (...)" becomes "onPause android.app.Activity". A message
			// without " (" makes indexOf return -1, and substring would then throw.
			events.add(item.msg.substring(0, item.msg.indexOf(" (")));
		}
		return events;
	}

	@Test
	public void onUpdateAsksForAnUpdate() {
		assertNull(call(FREObject.newObject("onUpdate")));
		// The logged class name must be the activity's, so the function has to hand the SDK the
		// context's activity.
		assertEquals(List.of("update " + activity.getClass().getName()), events("UmengUpdateAgent"));
	}

	@Test
	public void onResumeAndOnPauseCountTheSession() {
		call(FREObject.newObject("onResume"));
		call(FREObject.newObject("onPause"));
		String name = activity.getClass().getName();
		// The list is compared in order, so onResume must be logged before onPause.
		assertEquals(List.of("onResume " + name, "onPause " + name), events("MobclickAgent"));
	}

	@Test
	public void onErrorReportsErrors() {
		call(FREObject.newObject("onError"));
		assertEquals(List.of("onError " + activity.getClass().getName()), events("MobclickAgent"));
	}

	@Test
	public void unknownNameOrMissingArgumentCallsNothing() {
		assertNull(call(FREObject.newObject("onStart")));
		// A call with no arguments at all must also return null without reaching either SDK.
		assertNull(call());
		assertEquals(List.of(), events("MobclickAgent"));
		assertEquals(List.of(), events("UmengUpdateAgent"));
	}
}
