/*
 * Native extension entry point whose runtime callbacks only log, and whose createContext returns a
 * fresh UMengContext whatever context type is requested.
 */
package net.dalvodex.ane.umeng;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UMengExtension implements FREExtension {

	public UMengExtension() {
	}


	@Override
	public FREContext createContext(String contextType) {
		return new UMengContext();
	}

	@Override
	public void dispose() {
		Log.i("tag", "dispose()");
	}

	@Override
	public void initialize() {
		Log.i("tag", "initialize()");
	}

}
