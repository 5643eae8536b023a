package app.mapper;

import org.jetbrains.annotations.NotNull;

public final class TextBuilders {
	/**
	 * Returns prefix followed by maxResult in decimal, e.g. join(16, "bpm ", 72) gives "bpm 72".
	 */
	@NotNull
	public static String join(final int minResult, final String prefix, int maxResult) {
		// minResult is only the builder's initial capacity
		return (new StringBuilder(minResult)).append(prefix).append(maxResult).toString();
	}
}
