/*
 * Turns an HTML string into styled text for a TextView. It first counts exact closing list-item
 * tags and gives that count to an HtmlTagHandler. It then adds a line break before each closing
 * list and renames img, ul and li tags with a custom_ prefix, so the framework parser passes them
 * to the handler instead of treating them itself. Images are resolved through IconImageGetter for
 * the same TextView, and the parse call depends on the platform level.
 */
package app.analytics;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.text.StringsKt;

public final class HtmlTextKt {
    public static final Spanned toSpannedHtml(TextView textView, String htmlText) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        IconImageGetter iconImageGetter = new IconImageGetter(textView);
        // Checks a window size of 5 and step of 1, the length of "</li>".
        SlidingWindowKt.checkWindowSizeStep(5, 1);
        int length = htmlText.length();
        // The capacity equals the text length, since dividing by a step of 1 leaves no remainder.
        ArrayList arrayList = new ArrayList((length / 1) + (length % 1 == 0 ? 0 : 1));
        // Slide a five-character window over the text and mark every closing "</li>" tag
        for (int i = 0; i >= 0 && i < length; i++) {
            int end = i + 5;
            // Stops once a window would pass the end, so text shorter than five characters counts
            // zero.
            if (end < 0 || end > length) {
                break;
            }
            CharSequence window = htmlText.subSequence(i, end);
            Intrinsics.checkNotNullParameter(window, "it");
            // The match is exact and case-sensitive. Example: "<li>a</li>" has ten characters, the
            // window at index 5 is "</li>", and the count is 1.
            arrayList.add(Integer.valueOf(Intrinsics.areEqual(window, "</li>") ? 1 : 0));
        }
        int listItemCount = CollectionsKt.sumOfInt(arrayList);
        HtmlTagHandler htmlTagHandler = new HtmlTagHandler(iconImageGetter, listItemCount);
        // Spaces are allowed around the slash and names, so "</li> </ul>" matches as well as
        // "</li></ul>".
        Pattern patternCompile = Pattern.compile("<[ ]*/[ ]*li>[ ]*<[ ]*/[ ]*ul[ ]*>");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
        String strReplace = patternCompile.matcher(htmlText).replaceAll("<br/></li></ul>");
        Intrinsics.checkNotNullExpressionValue(strReplace, "nativePattern.matcher(in…).replaceAll(replacement)");
        // Each replace is case-sensitive and literal. "<img" is matched as a prefix, so attributes
        // survive, but "<ul>" and "<li>" are renamed only when written with no attributes.
        String customTagsHtml = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(strReplace, "<img", "<custom_img", false), "</img>", "</custom_img>", false), "<ul>", "<custom_ul>", false), "</ul>", "</custom_ul>", false), "<li>", "<custom_li>", false), "</li>", "</custom_li>", false);
        // API 24 added the overload with flags; flag 0 is the legacy mode.
        if (Build.VERSION.SDK_INT >= 24) {
            Html.ImageGetter imageGetter = new IconImageGetter(textView);
            Spanned spannedFromHtml = Html.fromHtml(customTagsHtml, 0, imageGetter, htmlTagHandler);
            Intrinsics.checkNotNullExpressionValue(spannedFromHtml, "fromHtml(\n              … tagHandler\n            )");
            return spannedFromHtml;
        }
        // Older platforms only offer the overload without flags.
        Html.ImageGetter imageGetter2 = new IconImageGetter(textView);
        Spanned spannedFromHtml2 = Html.fromHtml(customTagsHtml, imageGetter2, htmlTagHandler);
        Intrinsics.checkNotNullExpressionValue(spannedFromHtml2, "fromHtml(htmlText, HtmlI…er(textView), tagHandler)");
        return spannedFromHtml2;
    }
}
