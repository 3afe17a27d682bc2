/*
 * Exposes a single native function, a new UMengFunction, under the name umeng_function; a fresh
 * map is built on each getFunctions call, and dispose has nothing to release.
 */
package net.dalvodex.ane.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class UMengContext extends FREContext {
	public static final String UMENG_FUNCTION = "umeng_function";

	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(UMENG_FUNCTION, new UMengFunction());

		return functionMap;
	}
}
