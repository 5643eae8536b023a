/*
 * Fills the intent for the PDF report screen with the report URI and a display title. The title is
 * a string resource from the captured activity, then a space, then the given title.
 */
package timeline;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.fenreria.TalvoMexPdfFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShareReportIntent extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final String $title;
    public final Uri $uri;

    public ShareReportIntent(FragmentActivity activity, String title, Uri uri) {
        super(1);
        this.$activity = activity;
        this.$title = title;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object p1) {
        Intent $this$show = (Intent) p1;
        // For example, if the resource text is R and the title is T, the stored title is "R T". A
        // null title is appended as the text null.
        StringBuilder append = new StringBuilder().append(this.$activity.getString(2131821753)).append(' ');
        String title = append.append(this.$title).toString();
        TalvoMexPdfFragment.companion.putExtras($this$show, this.$uri, title);
        return Unit.INSTANCE;
    }
}
