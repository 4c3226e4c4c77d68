/*
 * Prints what the module's resources resolve to under Robolectric: a layout inflated from R, a
 * string, a color, a dimension, and two attributes read through the UGCTCActivityTitle styleable.
 * A single test method runs these reads in order. The attribute set is built by hand, so no layout
 * XML supplies it.
 */
package com.dorrobex.tencent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Example, run by `mvn -B test -Dtest=ResourcesExample`: the module's code reading its resources and a view's attributes through R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesExample {

	@Test
	public void run() {
		Context context = RuntimeEnvironment.getApplication();
		// A null root means no parent layout params are applied to the inflated view.
		View title = LayoutInflater.from(context).inflate(R.layout.ugc_view_title, null);
		System.out.println("layout ugc_view_title: " + title.getClass().getSimpleName());
		System.out.println("string ugc_delete: " + context.getString(R.string.ugc_delete));
		// %08X prints the packed ARGB int as eight hex digits, alpha first.
		System.out.printf("color ugc_colorAccent: #%08X%n", context.getColor(R.color.ugc_colorAccent));
		System.out.println("dimen ugc_live_btn_size: " + context.getResources().getDimension(R.dimen.ugc_live_btn_size) + "px");

		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.gct_titleText, "Edit video")
				.addAttribute(R.attr.gct_canBack, "true")
				.build();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UGCTCActivityTitle);
		System.out.println("UGCTCActivityTitle gct_titleText: " + a.getString(R.styleable.UGCTCActivityTitle_gct_titleText));
		System.out.println("UGCTCActivityTitle gct_canBack: " + a.getBoolean(R.styleable.UGCTCActivityTitle_gct_canBack, false));
		// Recycling hands the array back to the pool, so a must not be read after this.
		a.recycle();
	}
}
