// Stand-in for the AIR runtime's Java API (a host program's, served by no registry): an
// ActionScript value. Reading it as another type throws.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(double value) {
		return new FREObject(value);
	}

	public String getAsString() {
		return (String) as(String.class);
	}

	public int getAsInt() {
		return (Integer) as(Integer.class);
	}

	/** Any ActionScript number, int included, reads as a double. */
	public double getAsDouble() {
		return ((Number) as(Number.class)).doubleValue();
	}

	private Object as(Class<?> type) {
		if (!type.isInstance(value)) {
			// A mismatched type throws IllegalStateException in this stub, whereas AIR's FREObject
			// throws FRETypeMismatchException.
			throw new IllegalStateException("FREObject " + value + " is not a " + type.getSimpleName());
		}
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
