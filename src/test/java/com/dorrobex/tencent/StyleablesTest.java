/*
 * Checks that each styleable in R reads the attributes its custom view expects, at the expected
 * indexes. It also checks that every styleable array is sorted by ID. The read helper builds an
 * attribute set from id/value pairs and resolves it against a styleable. Each block then asserts
 * set values and one unset attribute, which must fall back to the given default.
 */
package com.dorrobex.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class StyleablesTest {

	/**
	 * JUnit makes a new instance per test, so each test reads the application once here.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/** Reads the given attribute ids and values through a view's styleable, as a custom view does. */
	private TypedArray read(int[] styleable, Object... attributes) {
		AttributeSetBuilder builder = Robolectric.buildAttributeSet();
		for (int i = 0; i < attributes.length; i += 2) {
			// Arguments are taken as id, value pairs, so an odd count throws
			// ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
			builder.addAttribute((Integer) attributes[i], (String) attributes[i + 1]);
		}
		// Values are resolved through the styleable's attribute IDs, so each TypedArray index
		// follows the order of that int[] array.
		return context.obtainStyledAttributes(builder.build(), styleable);
	}

	@Test
	public void eachStyleableReadsItsAttributesAtItsIndexes() {
		TypedArray a = read(R.styleable.RecyclerView, android.R.attr.orientation, "vertical",
				R.attr.layoutManager, "LinearLayoutManager", R.attr.spanCount, "3", R.attr.reverseLayout, "true");
		// Android's orientation enum maps vertical to 1 and horizontal to 0.
		assertEquals(1, a.getInt(R.styleable.RecyclerView_android_orientation, -1));
		assertEquals("LinearLayoutManager", a.getString(R.styleable.RecyclerView_layoutManager));
		assertEquals(3, a.getInt(R.styleable.RecyclerView_spanCount, 1));
		assertTrue(a.getBoolean(R.styleable.RecyclerView_reverseLayout, false));
		// stackFromEnd is never set, so getBoolean returns the false default.
		assertFalse(a.getBoolean(R.styleable.RecyclerView_stackFromEnd, false));

		a = read(R.styleable.UGCNumberProgressBar, R.attr.progress_current, "40", R.attr.progress_max, "100",
				R.attr.progress_reached_color, "#FF4081", R.attr.progress_text_size, "12px",
				R.attr.progress_text_visibility, "invisible");
		assertEquals(40, a.getInt(R.styleable.UGCNumberProgressBar_progress_current, 0));
		assertEquals(100, a.getInt(R.styleable.UGCNumberProgressBar_progress_max, 0));
		// A six-digit color gets an opaque alpha, so #FF4081 reads as 0xFFFF4081.
		assertEquals(0xFFFF4081, a.getColor(R.styleable.UGCNumberProgressBar_progress_reached_color, 0));
		// px values are not scaled by density, so 12px gives 12f exactly.
		assertEquals(12f, a.getDimension(R.styleable.UGCNumberProgressBar_progress_text_size, 0), 0);
		// The enum name invisible must resolve to 1, the value this attribute declares for it.
		assertEquals(1, a.getInt(R.styleable.UGCNumberProgressBar_progress_text_visibility, 0));
		// The default 7 cannot be a real color read, so getting 7 back proves the attribute was
		// left unset.
		assertEquals(7, a.getColor(R.styleable.UGCNumberProgressBar_progress_unreached_color, 7));

		a = read(R.styleable.UGCRangeSeekBar, R.attr.rsb_pointerBackground, "@drawable/ugc_ic_progress_left",
				R.attr.rsb_progressColor, "#00FF00", R.attr.rsb_range, "5");
		// A @drawable reference resolves to that drawable's ID in R rather than to the text.
		assertEquals(R.drawable.ugc_ic_progress_left, a.getResourceId(R.styleable.UGCRangeSeekBar_rsb_pointerBackground, 0));
		assertEquals(0xFF00FF00, a.getColor(R.styleable.UGCRangeSeekBar_rsb_progressColor, 0));
		assertEquals(5, a.getInt(R.styleable.UGCRangeSeekBar_rsb_range, 0));
		assertEquals(7, a.getColor(R.styleable.UGCRangeSeekBar_rsb_backgroundColor, 7));

		a = read(R.styleable.UGCRangeSlider, R.attr.gct_lineHeight, "4px", R.attr.gct_tickCount, "10",
				R.attr.gct_rightThumbIndex, "9", R.attr.gct_midThumbDrawable, "@drawable/ugc_ic_progress_right");
		assertEquals(4f, a.getDimension(R.styleable.UGCRangeSlider_gct_lineHeight, 0), 0);
		assertEquals(10, a.getInt(R.styleable.UGCRangeSlider_gct_tickCount, 0));
		assertEquals(9, a.getInt(R.styleable.UGCRangeSlider_gct_rightThumbIndex, 0));
		assertEquals(R.drawable.ugc_ic_progress_right, a.getResourceId(R.styleable.UGCRangeSlider_gct_midThumbDrawable, 0));
		// The -1 default comes back because leftThumbIndex is not set.
		assertEquals(-1, a.getInt(R.styleable.UGCRangeSlider_gct_leftThumbIndex, -1));

		a = read(R.styleable.UGCTCActivityTitle, R.attr.gct_titleText, "Edit", R.attr.gct_canBack, "true");
		assertEquals("Edit", a.getString(R.styleable.UGCTCActivityTitle_gct_titleText));
		assertTrue(a.getBoolean(R.styleable.UGCTCActivityTitle_gct_canBack, false));
		// getString of an unset attribute returns null.
		assertNull(a.getString(R.styleable.UGCTCActivityTitle_gct_moreText));

		a = read(R.styleable.UGCTCLayerOperationView, R.attr.gct_src, "@drawable/ugc_edit", R.attr.gct_editable, "true",
				R.attr.gct_degree, "45.5", R.attr.gct_scale, "1.5", R.attr.gct_controlLocation, "right_bottom");
		assertEquals(R.drawable.ugc_edit, a.getResourceId(R.styleable.UGCTCLayerOperationView_gct_src, 0));
		assertTrue(a.getBoolean(R.styleable.UGCTCLayerOperationView_gct_editable, false));
		// getFloat parses the decimal text, giving 45.5f with a delta of 0.
		assertEquals(45.5f, a.getFloat(R.styleable.UGCTCLayerOperationView_gct_degree, 0), 0);
		assertEquals(1.5f, a.getFloat(R.styleable.UGCTCLayerOperationView_gct_scale, 0), 0);
		// right_bottom must map to 3 in this attribute's enum.
		assertEquals(3, a.getInt(R.styleable.UGCTCLayerOperationView_gct_controlLocation, 0));
		assertEquals(2f, a.getDimension(R.styleable.UGCTCLayerOperationView_gct_frameWidth, 2f), 0);

		a = read(R.styleable.UGCTCReversalSeekBar, R.attr.rs_progress, "30", R.attr.rs_backgroundColor, "#000000");
		assertEquals(30, a.getInt(R.styleable.UGCTCReversalSeekBar_rs_progress, 0));
		assertEquals(0xFF000000, a.getColor(R.styleable.UGCTCReversalSeekBar_rs_backgroundColor, 0));
		// getResourceId returns the default 0 when rs_pointerBackground is absent.
		assertEquals(0, a.getResourceId(R.styleable.UGCTCReversalSeekBar_rs_pointerBackground, 0));

		a = read(R.styleable.UGCabsProgressBar, R.attr.abs_progress, "50", R.attr.abs_textColor, "#FFFFFF");
		assertEquals(50, a.getInt(R.styleable.UGCabsProgressBar_abs_progress, 0));
		assertEquals(0xFFFFFFFF, a.getColor(R.styleable.UGCabsProgressBar_abs_textColor, 0));
		assertEquals(7, a.getColor(R.styleable.UGCabsProgressBar_abs_backgroundColor, 7));

		a = read(R.styleable.UGCfloatTextProgressBar, R.attr.gct_fillColor, "#112233");
		assertEquals(0xFF112233, a.getColor(R.styleable.UGCfloatTextProgressBar_gct_fillColor, 0));
		assertEquals(7, a.getColor(R.styleable.UGCfloatTextProgressBar_gct_triangleColor, 7));

		a = read(R.styleable.UGCprogressBar, R.attr.gct_arrowPointRadius, "6px", R.attr.gct_middleFillColor, "#445566");
		assertEquals(6f, a.getDimension(R.styleable.UGCprogressBar_gct_arrowPointRadius, 0), 0);
		assertEquals(0xFF445566, a.getColor(R.styleable.UGCprogressBar_gct_middleFillColor, 0));
		assertEquals(7, a.getColor(R.styleable.UGCprogressBar_gct_endFillColor, 7));
	}

	/** Android reads a styleable only when its attribute IDs ascend, which Robolectric does not check. */
	@Test
	public void eachStyleableAscends() throws Exception {
		for (Field field : R.styleable.class.getFields()) {
			// R.styleable also holds int index fields, so only the int[] arrays are checked.
			if (field.getType() == int[].class) {
				int[] ids = (int[]) field.get(null);
				for (int i = 1; i < ids.length; i++) {
					// The comparison is strict, so a repeated ID fails too; the message names the
					// array and the offending index.
					assertTrue(field.getName() + "[" + i + "]", ids[i - 1] < ids[i]);
				}
			}
		}
	}
}
