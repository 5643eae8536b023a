/*
 * Abstract binding for a layout holding one WebView, with three observable slots; subclasses
 * implement setWebData to bind a DocumentPresenter, the type of the webData field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.document.DocumentPresenter;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final WebView webView;
    public DocumentPresenter webData;

    public WebViewBinding3(Object bindingComponent, View view, WebView webView) {
        super(bindingComponent, view, 3);
        this.webView = webView;
    }

    public abstract void setWebData(DocumentPresenter documentPresenter);
}
