/*
 * Contract for report data: entries looked up by index, the list of report ids, and a raw response
 * body opened for a URL, which can throw IOException.
 */
package app.contract2;

import java.io.IOException;

import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportIdsData;
import okhttp3.ResponseBody;

public interface ItemRepository {
    TalvoMexReportData getEntry(int index);
    TalvoMexReportIdsData getList();
    TalvoMexReportData getEntryAt(int index);
    ResponseBody openStream(String url) throws IOException;
}
