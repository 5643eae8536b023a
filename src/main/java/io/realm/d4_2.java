/*
 * Declares accessors for eight strings, two realm-backed integer lists and one list of NamedRef
 * objects.
 */
package io.realm;

import app.model.NamedRef;

public interface d4_2
{
    String a();

    String b();

    RealmList<Integer> c();

    String d();

    String e();

    String f();

    RealmList<Integer> g();

    String h();

    String i();

    String j();

    RealmList<NamedRef> k();
}
