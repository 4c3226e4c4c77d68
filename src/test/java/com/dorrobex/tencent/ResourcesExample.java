package com.dorrobex.tencent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Example, run by `mvn -B test -Dtest=ResourcesExample`: the module's code reading its resources through R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesExample {

	@Test
	public void run() {
		Context context = RuntimeEnvironment.getApplication();
		View title = LayoutInflater.from(context).inflate(R.layout.ugc_view_title, null);
		System.out.println("layout ugc_view_title: " + title.getClass().getSimpleName());
		System.out.println("string ugc_delete: " + context.getString(R.string.ugc_delete));
		System.out.printf("color ugc_colorAccent: #%08X%n", context.getColor(R.color.ugc_colorAccent));
		System.out.println("dimen ugc_live_btn_size: " + context.getResources().getDimension(R.dimen.ugc_live_btn_size) + "px");
	}
}
