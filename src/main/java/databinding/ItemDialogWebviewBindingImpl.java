/*
 * Shows a DeepLinkWebItem, set through variable id 35, in a WebView. The item's url string is
 * loaded as HTML data, and the item's WebViewClient is installed. Bit 1 of dirtyFlags marks an
 * item change and bit 2 comes from invalidateAll. executeBindings reloads the page when either bit
 * is set.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.list.DeepLinkWebItem;
import de.renvivex.mvplib.R;

public final class ItemDialogWebviewBindingImpl
  extends ItemBinding
{
  public long dirtyFlags = -1L;
  
  public ItemDialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // The single mapped view at index 0 is the WebView handed to the superclass as contentView.
    super(bindingComponent, root, 1, (WebView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((WebView)this.contentView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DeepLinkWebItem webItem = (DeepLinkWebItem)this.presenter;
    WebViewClient webViewClient = null;
    long changed = flags & 0x3;
    String content;
    // With no item or no pending bits, content and webViewClient stay null.
    if ((changed != 0L) && (webItem != null))
    {
      webViewClient = webItem.webViewClient;
      content = webItem.url;
      // A null url becomes an empty string, so the load below gets non-null data.
      if (content == null) {
        content = "";
      }
    }
    else
    {
      content = null;
    }
    if (changed != 0L)
    {
      WebView webView = (WebView)this.contentView;
      // Example: with no item bound, html is "" and a null client is passed, so an empty page is
      // loaded.
      String html = content == null ? "" : content;
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(webViewClient);
      // The url string is passed as page content, not navigated to, with an empty base URL and
      // history URL.
      webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only bit 2, inside mask 3, so the next pass reloads the page.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = false;
    // Only slot 0, the item, is observed. fieldId 0 marks it dirty, and returning true lets
    // ViewDataBinding schedule the rebind.
    if (localFieldId != 0) {
      return false;
    }
    DeepLinkWebItem webItem = (DeepLinkWebItem)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        handled = true;
      }
    }
    return handled;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled = false;
    if (35 == variableId)
    {
      DeepLinkWebItem webItem = (DeepLinkWebItem)value;
      // Registers the item in slot 0 so its changes arrive through onFieldChange.
      updateRegistration(0, webItem);
      this.presenter = webItem;
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      handled = true;
    }
    return handled;
  }
}
