package io.realm;

/**
 * Field accessors of the profile part of a session record: a() start time, b() active, c() end
 * time, d() last sync time. The three times are boxed and may be null.
 */
public interface h5_2 {
    Long a();

    boolean b();

    Long c();

    Long d();
}
