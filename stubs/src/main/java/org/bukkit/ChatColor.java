// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Has no constants, unlike Bukkit's ChatColor, which lists every colour.
	 */
	;
	private static final String CODES = "0123456789abcdefklmnor";

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)\u00a7[" + CODES + "]", "");
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && CODES.indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
				text[i] = '\u00a7';
				text[i + 1] = Character.toLowerCase(text[i + 1]);
			}
		}
		return new String(text);
	}
}
