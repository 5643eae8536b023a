/*
 * List item for text entry that holds the observable text, a validity flag and a CharacterFilter
 * built from the two nested functions below. The validator accepts a character only if its
 * upper-case form is a letter A to Z, and the mapper turns characters into upper case. The actions
 * callback is not set by the constructor and starts null until a caller assigns it.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import android.text.Spanned;

import androidx.databinding.ObservableBoolean;

import app.analytics.CharacterFilter;
import app.model.list.ItemBase;

import de.renvivex.mvplib.util.ObservableString;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextInputItem extends ItemBase {

	public final ObservableString text;
	public final CharacterFilter filter;
	public final ObservableBoolean valid;
	public TextInputActions actions;

	public interface TextInputActions {
		void onTextChanged(String text);
	}

	public TextInputItem() {
		super(R.layout.item_drink_plan_update_name_dialog, 0, 2, null);
		this.text = new ObservableString();
		this.valid = new ObservableBoolean(false);
		this.filter = new CharacterFilter(UpperCaseValidator.INSTANCE, UpperCaseMapper.INSTANCE);
	}

	public static final class UpperCaseMapper extends Lambda implements Function1 {

		public static final UpperCaseMapper INSTANCE = new UpperCaseMapper();

		public UpperCaseMapper() {
			super(1);
		}

		@Override
		public final Object invoke(Object p1) {
			Character it = (Character)p1;
			// A null character maps to null instead of throwing.
			return it != null ? Character.valueOf(Character.toUpperCase(it.charValue())) : null;
		}
	}

	public static final class UpperCaseValidator extends Lambda implements Function2 {

		public static final UpperCaseValidator INSTANCE = new UpperCaseValidator();

		public UpperCaseValidator() {
			super(2);
		}

		@Override
		public final Object invoke(Object p1, Object p2) {
			Character it = (Character)p1;
			Spanned dest = (Spanned)p2;
			// Case is folded first, so 'b' passes as 'B'. 'é' becomes 'É', which lies outside A to
			// Z and fails, as do digits, spaces and a null character.
			String upperCased = it != null ? Character.valueOf(Character.toUpperCase(it.charValue())).toString() : null;
			boolean result = false;
			if (upperCased != null) {
				Pattern compile = Pattern.compile("^([A-Z]*)$");
				Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
				result = compile.matcher(upperCased).matches();
			}
			return result;
		}
	}
}
