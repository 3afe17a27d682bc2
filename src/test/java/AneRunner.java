/*
 * Drives native extensions inside a Robolectric activity by replaying a semicolon-separated
 * script. A load step reflects a new initializer or reuses an existing one, then makes a context
 * bound to the activity. A call step turns words into FREObjects and invokes a function of the
 * latest context, and a dispose step releases both the context and the extension. After every step
 * the main looper is drained and the activity's view tree is printed, so any layout a call posted
 * shows in the trace. The fields carry the current extension, context and function table between
 * steps, so call and dispose need an earlier load.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the AIR runtime and its ActionScript caller for the calls in -Dane.calls="call; call; ...":
 * "load <initializer class> [context type]", "call <function name> <args...>" or "dispose".
 * Not part of the test suite: mvn -B -q test -Dtest=AneRunner -Dane.calls="...".
 */
@RunWith(RobolectricTestRunner.class)
public class AneRunner {
	/**
	 * Initializers keyed by class name, so a repeated load of the same class reuses the instance
	 * and initialize runs only once for that class.
	 */
	private final Map<String, FREExtension> extensions = new HashMap<String, FREExtension>();
	private FREExtension extension;
	private FREContext context;
	/**
	 * Function table of the context made by the last load; before any load it is null and a call
	 * step throws NullPointerException.
	 */
	private Map<String, FREFunction> functions;

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output, including the log lines from the stubbed SDKs, to
		// standard output alongside the trace.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An empty or missing property gives one empty line, which splits into a single empty word
		// and falls past every branch; the view tree is still printed for it.
		for (String line : System.getProperty("ane.calls", "").split(";")) {
			String[] words = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			if (words[0].equals("load")) {
				extension = extensions.get(words[1]);
				if (extension == null) {
					extension = (FREExtension) Class.forName(words[1]).getDeclaredConstructor().newInstance();
					extension.initialize();
					extensions.put(words[1], extension);
				}
				// Without a third word the context type is null; every load makes a fresh context,
				// even when the extension is reused.
				context = extension.createContext(words.length > 2 ? words[2] : null);
				context.setActivity(activity);
				functions = context.getFunctions();
			} else if (words[0].equals("call")) {
				call(words);
			} else if (words[0].equals("dispose")) {
				// Both objects stay in the fields and the map after this, so a later load of the
				// same class reuses the disposed extension without calling initialize again.
				context.dispose();
				extension.dispose();
			} else if (!words[0].isEmpty()) {
				System.out.println("unknown call: " + words[0]);
			}
			// Runs work posted to the main thread, such as layout passes, so the printed bounds
			// reflect the step just taken.
			shadowOf(Looper.getMainLooper()).idle();
			printChildren((ViewGroup) activity.findViewById(android.R.id.content), "  ");
		}
	}

	/**
	 * An unknown function name prints a message and returns instead of throwing.
	 */
	private void call(String[] words) {
		FREFunction function = functions.get(words[1]);
		if (function == null) {
			System.out.println("The extension context does not have a method with the name " + words[1]);
			return;
		}
		FREObject[] args = new FREObject[words.length - 2];
		for (int i = 0; i < args.length; i++) {
			String word = words[i + 2];
			// Typing rule: "42" or "-7" becomes an int, and ".5" or "-1.25" becomes a double.
			// Anything else stays a string, so "3." (no digit after the point) is a string, and an
			// integer too large for int makes parseInt throw.
			args[i] = word.matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(word))
					: word.matches("-?\\d*\\.\\d+") ? FREObject.newObject(Double.parseDouble(word))
					: FREObject.newObject(word);
		}
		// The result prints through FREObject.toString, or as "null" when the function returns
		// null.
		System.out.println(words[1] + " returned " + function.call(context, args));
	}

	/**
	 * One line per view: class name, visibility (any value other than VISIBLE or GONE prints
	 * INVISIBLE), alpha, gravity and padding for a RelativeLayout, then bounds in parent
	 * coordinates; groups recurse with deeper indent.
	 */
	private void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName()
				+ (view.getVisibility() == View.VISIBLE ? " VISIBLE" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE")
				+ " alpha=" + view.getAlpha();
		if (view instanceof RelativeLayout) {
			line += " gravity=" + ((RelativeLayout) view).getGravity() + " padding=(" + view.getPaddingLeft() + ","
					+ view.getPaddingTop() + "," + view.getPaddingRight() + "," + view.getPaddingBottom() + ")";
		}
		System.out.println(line + " bounds=(" + view.getLeft() + "," + view.getTop() + ")-(" + view.getRight() + ","
				+ view.getBottom() + ")");
		if (view instanceof ViewGroup) {
			printChildren((ViewGroup) view, indent + "  ");
		}
	}

	private void printChildren(ViewGroup group, String indent) {
		for (int i = 0; i < group.getChildCount(); i++) {
			print(group.getChildAt(i), indent);
		}
	}
}
