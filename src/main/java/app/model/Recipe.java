/*
 * Holds a recipe as a Realm model: name, subtitle, nutrition strings, instructions, integer
 * category and tag lists, and a list of NamedRef ingredients. The eleven-argument constructor
 * null-checks nine of its parameters, leaving subtitle and tags nullable. It then writes every
 * field through its setter in declaration order. The no-arg constructor supplies empty lists,
 * empty strings, and null for subtitle and tags. Each field has a one-letter interface getter, a
 * named setter and a named getter below.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.d4_2;
import io.realm.internal.RealmObjectProxy;

/**
 * A recipe with nutrition values, ingredients and instructions.
 */
public class Recipe implements RealmModel, d4_2 {
    public RealmList<Integer> categories;
    /**
     * Calories, carbohydrates, protein and fat are kept as text, so any unit or formatting in them
     * passes through unchanged and nothing here parses a number.
     */
    public String calories;
    public String subtitle;
    public RealmList<Integer> tags;
    public String carbohydrates;
    public String instructions;
    public RealmList<NamedRef> ingredients;
    public String protein;
    public String portion;
    public String name;
    public String fat;

    public Recipe() {
        // Argument order matches the constructor: categories, calories, subtitle (null), tags
        // (null), carbohydrates, instructions, ingredients, then protein, portion, name and fat as
        // empty strings. Each call creates new lists, so each recipe built this way gets its own.
        this(new RealmList<Integer>(), "", null, null, "", "", new RealmList<NamedRef>(), "", "", "", "");
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public Recipe(RealmList<Integer> categories, String calories, String subtitle, RealmList<Integer> tags, String carbohydrates, String instructions, RealmList<NamedRef> ingredients, String protein, String portion, String name, String fat) {
        super();
        // These nine checks cover every parameter except subtitle and tags. Any null among them
        // throws before a field is set, so subtitle and tags are the only fields this constructor
        // lets be null.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(calories, "calories");
        Intrinsics.checkNotNullParameter(carbohydrates, "carbohydrates");
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        Intrinsics.checkNotNullParameter(protein, "protein");
        Intrinsics.checkNotNullParameter(portion, "portion");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fat, "fat");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCategories(categories);
        setCalories(calories);
        setSubtitle(subtitle);
        setTags(tags);
        setCarbohydrates(carbohydrates);
        setInstructions(instructions);
        setIngredients(ingredients);
        setProtein(protein);
        setPortion(portion);
        setName(name);
        setFat(fat);
    }

    /**
     * The interface getters return the raw RealmList type; getCategories, getAllergens and
     * getIngredients below return the same lists with their element types.
     */
    @Override
    public RealmList c() {
        return categories;
    }

    public void setCategories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public String e() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    @Override
    public String a() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public RealmList g() {
        return tags;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public String d() {
        return carbohydrates;
    }

    public void setCarbohydrates(String carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    @Override
    public String b() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    @Override
    public RealmList k() {
        return ingredients;
    }

    public void setIngredients(RealmList ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public String i() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    @Override
    public String h() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    @Override
    public String f() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String j() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    // Accessors that the Realm proxy overrides, on the same fields (sugar is the subtitle, allergens the tags).
    public RealmList<Integer> getCategories() {
        return this.categories;
    }

    public String getCalories() {
        return this.calories;
    }

    public String getSugar() {
        return this.subtitle;
    }

    public void setSugar(String sugar) {
        this.subtitle = sugar;
    }

    public RealmList<Integer> getAllergens() {
        return this.tags;
    }

    public void setAllergens(RealmList<Integer> allergens) {
        this.tags = allergens;
    }

    public String getCarbohydrates() {
        return this.carbohydrates;
    }

    public String getInstructions() {
        return this.instructions;
    }

    public RealmList<NamedRef> getIngredients() {
        return this.ingredients;
    }

    public String getProtein() {
        return this.protein;
    }

    public String getPortion() {
        return this.portion;
    }

    public String getName() {
        return this.name;
    }

    public String getFat() {
        return this.fat;
    }
}
