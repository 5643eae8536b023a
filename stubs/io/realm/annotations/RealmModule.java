// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the model classes of a Realm module; its mediator is io.realm.&lt;ModuleName&gt;Mediator. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};
}
