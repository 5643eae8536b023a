package de.renvivex.mvplib.util;

/**
 * A list item that decides itself whether its row reacts to clicks.
 */
public interface IClickableListItem {
    boolean isClickable();
}
