package app.card.binding;

import android.graphics.drawable.Drawable;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.util.Logger;
import e.i.d.c_2;
import e.l.d_2;

/**
 * Static setters attached to MaterialRadioButton attributes through the annotation on each method.
 */
public class RadioButtonBindings {

	@d_2(value = "iconId")
	public static void setButtonIcon(MaterialRadioButton radioButton, int iconId) {
		Logger.log("RadioButtonBA", "buttonIcon()");
		Drawable icon = c_2.h(radioButton.getContext(), iconId);
		// The icon goes on the start side at its own size, and the nulls clear any other side's
		// drawable.
		radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
	}

	@d_2(value = "viewId")
	public static void setButtonId(MaterialRadioButton radioButton, int id) {
		radioButton.setId(id);
	}

}
