// Stand-in for the AIR runtime's Java API (a host program's, served by no registry): an extension
// context, which the runtime hands the app's Activity.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** How the runtime hands the context the app's Activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
