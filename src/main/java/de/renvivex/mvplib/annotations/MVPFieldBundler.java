package de.renvivex.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import de.renvivex.mvplib.util.bundler.Bundler;

/**
 * Names the {@link Bundler} that saves and restores the annotated field, in place of the one
 * chosen by its type. The bundler class needs a no-arg constructor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPFieldBundler {
    Class<? extends Bundler<?>> value();
}
