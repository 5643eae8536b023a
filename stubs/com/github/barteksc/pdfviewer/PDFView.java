// Stand-in for android-pdf-viewer (com.github.barteksc, not served on Maven Central): only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Keeps the document it is asked to load; it renders nothing. */
public class PDFView extends RelativeLayout {
    private Uri documentUri;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public Uri getDocumentUri() { return documentUri; }

    public final class Configurator {
        private final Uri uri;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            documentUri = uri;
        }
    }
}
