/*
 * Formats text for display: masked card numbers and text split into four-character groups,
 * resource strings filled with arguments, and amounts with two decimals, optionally shown after a
 * ¥ sign.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.DecimalFormat;

public class TextFormatter {
	
	public static void setMaskedCardNumber(TextView tv,String text){
		// Keeps only the last four characters behind twelve asterisks, so text needs at least four
		// characters. The regex then adds a space after each full group of four, e.g. a number
		// ending in 7890 becomes '**** **** **** 7890 ', with a trailing space.
		text = "************"+text.substring(text.length()-4);
		text = text.replaceAll("(.{4})", "$1 ");
		tv.setText(text);
	}
	public static String getFormattedString(Context context, int id,Object ... args){
		String text = context.getResources().getString(id);
		if(TextUtils.isEmpty(text))
			return null;
		else {
			return String.format(text, args);
		}
	}
	public static CharSequence formatAmount(float t){
		// Always two decimals and at least one integer digit, so 0.5 becomes "0.50".
		DecimalFormat dformat = new DecimalFormat("##0.00");
		return dformat.format(t);
	}
	public static CharSequence formatYuan(float t){
		DecimalFormat dformat = new DecimalFormat("##0.00");
		return new StringBuffer("¥ ").append(dformat.format(t));
	}
	
	public static void setSpacedText(TextView tv,String text){
		// A short last group gets no space, e.g. '123456789' becomes '1234 5678 9'.
		tv.setText(text.replaceAll("(.{4})", "$1 "));
	}

}
