/*
 * Nineteen getters returning boxed values: eleven Boolean flags, four Strings, two Longs and two
 * Floats.
 */
package io.realm;

public interface b1_2
{
    public String a();
    public Long b();
    public Long c();
    public Boolean d();
    public Float h();
    public String j();
    public Boolean k();
    public String l();
    public Boolean m();
    public Boolean n();
    public Boolean o();
    public Boolean p();
    public Boolean q();
    public Boolean r();
    public Boolean s();
    public String t();
    public Boolean u();
    public Float v();
    public Boolean w();

}
