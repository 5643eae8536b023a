/*
 * Gson-mapped article record with an integer id, a title and a description, each bound through
 * SerializedName to the JSON key of the same name and exposed only through getters. With no
 * declared constructor, Gson sets the private fields directly. equals and hashCode use all three
 * fields.
 */
package ralviro.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.fenlerel.CategoryModel;
import app.fenlerel.RalviRoArticle;

public final class RalviRoArticleJson implements CategoryModel<RalviRoArticle> {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RalviRoArticleJson(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return sb.append(this.description).append(')').toString();
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalviRoArticleJson)) {
            return false;
        }
        RalviRoArticleJson ralviRoArticleJson = (RalviRoArticleJson) other;
        if (this.id != ralviRoArticleJson.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ralviRoArticleJson.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ralviRoArticleJson.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (id*31 + title hash)*31 + description hash. title and description are
        // dereferenced directly, so both must be set before hashing, while equals tolerates null
        // in either.
        return this.description.hashCode() + (this.title.hashCode() + this.id * 31) * 31;
    }
}
