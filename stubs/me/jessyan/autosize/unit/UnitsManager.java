// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served: holds the settings the app makes.
package me.jessyan.autosize.unit;

/**
 * These flags are only stored and never read in this stub, unlike AutoSize, which applies them.
 */
public class UnitsManager {
    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
