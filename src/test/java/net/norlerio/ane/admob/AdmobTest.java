/*
 * Tests admob_function by command name plus numeric arguments and inspects the views it adds to
 * the activity's content frame. AddAdView is expected to append a RelativeLayout whose first child
 * is the AdView. The helpers find that layout as the frame's last child, so every test except the
 * last one calls AddAdView first. Sizes need the main looper drained, while Gravity, Location,
 * Hide, Show and Alpha are checked straight after the call.
 */
package net.norlerio.ane.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each call goes through AdmobExtension's context and its "admob_function", as the runtime joins them. */
@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
	/**
	 * Passed as the context type; the loadAd log line must carry it, which shows the context type
	 * becomes the ad unit id.
	 */
	private static final String AD_UNIT_ID = "ad-unit-7";
	private Activity activity;
	private FREContext context;

	@Before
	public void load() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new AdmobExtension().createContext(AD_UNIT_ID);
		context.setActivity(activity);
	}

	/** Calls "admob_function" with an FREObject for each of args, an Integer, Double or String. */
	private FREObject call(Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			// Anything that is not an Integer or a Double is cast to String, so passing a Float or
			// a Long throws ClassCastException.
			objects[i] = arg instanceof Integer ? FREObject.newObject((Integer) arg)
					: arg instanceof Double ? FREObject.newObject((Double) arg) : FREObject.newObject((String) arg);
		}
		return context.getFunctions().get("admob_function").call(context, objects);
	}

	private ViewGroup content() {
		return activity.findViewById(android.R.id.content);
	}

	private RelativeLayout layout() {
		// Takes the last child, so the added layout is found above any earlier content; with no
		// children this asks for index -1, and getChildAt returns null.
		return (RelativeLayout) content().getChildAt(content().getChildCount() - 1);
	}

	private AdView adView() {
		return (AdView) layout().getChildAt(0);
	}

	@Test
	public void addAdViewPlacesALoadedBannerOverTheContent() {
		assertNull(call("AddAdView", 320, 50));
		// The layout pass is posted to the main looper; without idling, every width and height
		// here would still read 0.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(content().getWidth(), layout().getWidth());
		assertEquals(content().getHeight(), layout().getHeight());
		// The stubbed AdView measures itself from its AdSize, so 320x50 shows the two ints became
		// the banner size.
		assertEquals(320, adView().getWidth());
		assertEquals(50, adView().getHeight());
		// Only the prefix of the first AdView log line is checked: the unit id and the size.
		assertTrue(ShadowLog.getLogsForTag("AdView").get(0).msg.startsWith("loadAd " + AD_UNIT_ID + " 320x50"));
	}

	@Test
	public void gravityIsTheFirstValueOrBothWhenTheSecondIsNotZero() {
		call("AddAdView", 320, 50);
		// Worked numbers: 81 is Gravity.BOTTOM|CENTER_HORIZONTAL and is kept as given; then 80
		// (BOTTOM) with 5 (RIGHT) must give 85, which is 80|5 and also their sum because the bits
		// do not overlap.
		call("Gravity", 81, 0);
		assertEquals(81, layout().getGravity());
		call("Gravity", 80, 5);
		assertEquals(85, layout().getGravity());
	}

	@Test
	public void hideThenShow() {
		call("AddAdView", 320, 50);
		call("Hide");
		// Hide must give GONE rather than INVISIBLE, so the banner also stops taking layout space.
		assertEquals(View.GONE, adView().getVisibility());
		call("Show");
		assertEquals(View.VISIBLE, adView().getVisibility());
	}

	@Test
	public void locationPadsTheLayout() {
		call("AddAdView", 320, 50);
		// Location(10, 20) becomes the left and top padding of the full-size layout, while the
		// right and bottom padding stay 0.
		call("Location", 10, 20);
		RelativeLayout layout = layout();
		assertEquals(10, layout.getPaddingLeft());
		assertEquals(20, layout.getPaddingTop());
		assertEquals(0, layout.getPaddingRight());
		assertEquals(0, layout.getPaddingBottom());
	}

	@Test
	public void alphaFadesTheBanner() {
		call("AddAdView", 320, 50);
		call("Alpha", 0.5);
		// 0.5 goes in as a Double and is read back as the view's float alpha, with zero tolerance.
		assertEquals(0.5f, adView().getAlpha(), 0f);
	}

	@Test
	public void showBeforeAddAdViewIsSwallowed() {
		// Without AddAdView, Show must return null and add nothing to the content frame rather
		// than throw.
		assertNull(call("Show"));
		assertEquals(0, content().getChildCount());
	}
}
