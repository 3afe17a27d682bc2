// Stand-in for the UMeng analytics SDK (an analytics service, served by no registry): each call
// logs the event and the context's name; nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onResume(Context context) {
		log("onResume", context);
	}

	public static void onPause(Context context) {
		log("onPause", context);
	}

	public static void onError(Context context) {
		log("onError", context);
	}

	private static void log(String event, Context context) {
		Log.i("MobclickAgent", event + " " + context.getClass().getName() + " (stand-in: nothing is sent)");
	}
}
