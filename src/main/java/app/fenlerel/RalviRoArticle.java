/*
 * Immutable article record with an integer id plus a title and description, both rejected by the
 * constructor when null. It is a CategoryModel of its own type.
 */
package app.fenlerel;

import kotlin.jvm.internal.Intrinsics;

public final class RalviRoArticle implements CategoryModel<RalviRoArticle> {
    public final int id;

    public final String title;
    public final String description;

    public RalviRoArticle(int id, String title, String description) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
