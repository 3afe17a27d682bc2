// Stand-in for the UMeng update SDK (an update service, served by no registry): update logs the
// context's name; nothing is asked or sent.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update " + context.getClass().getName() + " (stand-in: nothing is sent)");
	}
}
