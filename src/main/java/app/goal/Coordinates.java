/*
 * Holds three ints in rawX, rawY and rawZ, each reachable under several names: the interface
 * methods v(), m() and l(), the setX/setY/setZ setters, the type/min/max pairs and the x/y/z
 * getters, which call the type/min/max getters. The constructor stores its arguments in x, y, z
 * order, and the no-argument constructor chains to it with zeros.
 */
package app.goal;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.x2_2;

public class Coordinates extends RealmObject implements x2_2 {

    public int rawZ;
    public int rawY;
    public int rawX;


    public Coordinates(int x, int y, int z) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setX(x);
        this.setY(y);
        this.setZ(z);
    }
    public Coordinates() {
        // All three values start at 0 because the fields are primitive ints and cannot hold null.
        this(0, 0, 0);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    @Override
    public int m() {
        return rawY;
    }
    public void setY(int value) {
        rawY = value;
    }

    public void setX(int value) {
        rawX = value;
    }
    public void setZ(int value) {
        rawZ = value;
    }

    @Override
    public int v() {
        return rawX;
    }
    @Override
    public int l() {
        return rawZ;
    }

    /**
     * getType and setType share rawX with v(), setX and getX, so a write through any one of these
     * names changes what all of the others return.
     */
    public int getType() {
        return rawX;
    }

    public void setType(int value) {
        rawX = value;
    }

    public int getMin() {
        return rawY;
    }

    public void setMin(int value) {
        rawY = value;
    }

    public int getMax() {
        return rawZ;
    }

    public void setMax(int value) {
        rawZ = value;
    }

    // x = type code, y = minimum, z = maximum (the constructor's order).
    public int getX() {
        return getType();
    }

    public int getY() {
        return getMin();
    }

    public int getZ() {
        return getMax();
    }
}
