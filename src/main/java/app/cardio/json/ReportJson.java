/*
 * Gson-bound wrapper pairing a PDF URI string with the nested ReportResponseJson parsed from the
 * jsonResponse key. The getters expose both, and equality and hashing depend on exactly these two
 * fields.
 */
package app.cardio.json;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportJson {

    @SerializedName("pdfUri")
    private String pdfUri;

    @SerializedName("jsonResponse")
    private ReportResponseJson jsonResponse;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalvoMexReportJson(pdfUri=");
        sb.append(this.pdfUri);
        sb.append(", jsonResponse=");
        sb.append(this.jsonResponse);
        sb.append(')');
        return sb.toString();
    }

    public final ReportResponseJson getJsonResponse() {
        return this.jsonResponse;
    }

    public final String getPdfUri() {
        return this.pdfUri;
    }

    /**
     * Both fields compare through Intrinsics.areEqual, so a null matches only a null and the
     * nested response uses its own field-wise equals. Any mismatch falls back to Object identity,
     * which is false here because the references already differ.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof app.cardio.json.ReportJson)) {
                return super.equals(obj);
            }

            app.cardio.json.ReportJson obj2 = (app.cardio.json.ReportJson) obj;
            if (!Intrinsics.areEqual(this.pdfUri, obj2.pdfUri)) {
                return super.equals(obj);
            }

            if (Intrinsics.areEqual(this.jsonResponse, obj2.jsonResponse)) {
                return true;
            }

            return super.equals(obj);
        }
        return true;
    }

    /**
     * Equals as hash = jsonResponse.hashCode() + 31 * pdfUri.hashCode(). A null field
     * contributes 0.
     */
    public int hashCode() {
        return (this.jsonResponse == null ? 0 : this.jsonResponse.hashCode())
                + ((this.pdfUri == null ? 0 : this.pdfUri.hashCode()) * 31);
    }
}
