/*
 * Holds a fixed table of twelve integer values as one public static array.
 */
package app.theme;

public final class ThemeAttrs {
	public static final int[] attrs = {
		16842948,
		16842987,
		16842993,
		2130903458,
		2130903459,
		2130903460,
		2130903461,
		2130903462,
		2130903606,
		2130903894,
		2130903937,
		2130903948
	};
}
