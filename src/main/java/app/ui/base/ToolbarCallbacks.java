package app.ui.base;

/**
 * Toolbar callbacks.
 */
public interface ToolbarCallbacks {
	/**
	 * Implementations switch the toolbar's visibility, with or without animation.
	 */
	void setVisibilityState(boolean visible, boolean animate);

	/**
	 * Set loading status on toolbar
	 */
	void setLoadingState(boolean loading);
}
