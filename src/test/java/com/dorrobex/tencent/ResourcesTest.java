/*
 * Maps every public field of the listed R classes back to its resource name through the running
 * Resources, so an ID pointing at the wrong resource fails, then spot-checks one inflation and one
 * string.
 */
package com.dorrobex.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void eachFieldResolvesToTheResourceOfItsName() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		// R.styleable is left out because it holds int[] arrays and index ints, which are not
		// resource IDs.
		Class<?>[] types = {R.attr.class, R.color.class, R.drawable.class, R.id.class, R.layout.class,
				R.string.class, R.style.class, R.anim.class, R.dimen.class};
		for (Class<?> type : types) {
			for (Field field : type.getFields()) {
				// getSimpleName of a nested R class such as R.attr is "attr", which is the type
				// segment of a resource name.
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
						res.getResourceName(field.getInt(null)));
			}
		}
		assertNotNull(LayoutInflater.from(app).inflate(R.layout.ugc_view_title, null));
		assertEquals("Delete", app.getString(R.string.ugc_delete));
	}
}
