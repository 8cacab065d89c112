package com.fc.utility;

/**
 * Told by NodeFatCellRenderer of each checkbox row it draws: the file name and its check.
 */
public interface TreeCallbackEvent {
	void onTreeCellRender(String name, boolean checked);
}
