/*
 * Declares an int accessor and one that returns a RealmList of Recipe.
 */
package io.realm;

import app.model.Recipe;

public interface p3_2 {
    public int a();
    public RealmList<Recipe> b();
}
