/*
 * Data binding adapters that let layout XML set a MaterialRadioButton's leading icon from a
 * drawable resource ID and set its view ID.
 */
package app.card.binding;

import android.graphics.drawable.Drawable;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.util.Logger;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class RadioButtonBindings {

	@BindingAdapter(value = "iconId")
	public static void setButtonIcon(MaterialRadioButton radioButton, int iconId) {
		Logger.log("RadioButtonBA", "buttonIcon()");
		Drawable icon = ContextCompat.getDrawable(radioButton.getContext(), iconId);
		// Start-side drawable at intrinsic size, mirrored in right-to-left layouts; the other
		// three sides are cleared.
		radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
	}

	@BindingAdapter(value = "viewId")
	public static void setButtonId(MaterialRadioButton radioButton, int id) {
		radioButton.setId(id);
	}

}
