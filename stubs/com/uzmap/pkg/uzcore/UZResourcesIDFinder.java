/*
 * Stand-in for the host engine's resource finder: the engine can't be had here.
 * Each method returns the ID of the resource of that name and type in the
 * running application's package, 0 where the app has none.
 */
package com.uzmap.pkg.uzcore;

import android.app.ActivityThread;
import android.content.Context;

public class UZResourcesIDFinder {

	private static int find(String name, String type) {
		Context app = ActivityThread.currentApplication();
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}

	public static int getResAttrID(String name) {
		return find(name, "attr");
	}

	public static int getResColorID(String name) {
		return find(name, "color");
	}

	public static int getResDrawableID(String name) {
		return find(name, "drawable");
	}

	public static int getResIdID(String name) {
		return find(name, "id");
	}

	public static int getResLayoutID(String name) {
		return find(name, "layout");
	}

	public static int getResStringID(String name) {
		return find(name, "string");
	}

	public static int getResStyleID(String name) {
		return find(name, "style");
	}

	public static int getResAnimID(String name) {
		return find(name, "anim");
	}

	public static int getResDimenID(String name) {
		return find(name, "dimen");
	}
}
