/*
 * Converts notes, steps, hints and parsed JSON articles into the shared RalviRoArticle value, so
 * callers can handle all four as one type. Each as or from method just forwards to its to
 * counterpart, so both names give identical results.
 */
package app.format;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.model.Hint;
import app.model.Note;
import app.model.Step;
import app.fenlerel.RalviRoArticle;
import ralviro.json.RalviRoArticleJson;

/**
 * Each mapper copies three fields into a RalviRoArticle: a rank or id, the title and the
 * description.
 */
public final class TripleMappersKt {
    @NotNull
    public static final RalviRoArticle toTripleFromNote(@NotNull Note note) {
        // A null note fails with NullPointerException at the first getter, because only the JSON
        // mapper checks its argument up front.
        return new RalviRoArticle(note.getRank(), note.getTitle(), note.getDescription());
    }

    @NotNull
    public static final RalviRoArticle toTripleFromStep(@NotNull Step step) {
        return new RalviRoArticle(step.getRank(), step.getTitle(), step.getDescription());
    }

    @NotNull
    public static final RalviRoArticle toTripleFromHint(@NotNull Hint hint) {
        return new RalviRoArticle(hint.getRank(), hint.getTitle(), hint.getDescription());
    }

    @NotNull
    public static final RalviRoArticle toTripleFromJson(@NotNull RalviRoArticleJson ralviRoArticleJson) {
        // The null check reports the parameter as "<this>", and fromArticleJson gets the same
        // check through this call.
        Intrinsics.checkNotNullParameter(ralviRoArticleJson, "<this>");
        return new RalviRoArticle(ralviRoArticleJson.getId(), ralviRoArticleJson.getTitle(), ralviRoArticleJson.getDescription());
    }

    // The names ContentRepository calls these mappers by.
    public static final RalviRoArticle asTripleFromB(Step step) {
        return toTripleFromStep(step);
    }

    public static final RalviRoArticle asTripleFromC(Hint hint) {
        return toTripleFromHint(hint);
    }

    public static final RalviRoArticle asTripleFromI(Note note) {
        return toTripleFromNote(note);
    }

    public static final RalviRoArticle fromArticleJson(RalviRoArticleJson json) {
        return toTripleFromJson(json);
    }
}
